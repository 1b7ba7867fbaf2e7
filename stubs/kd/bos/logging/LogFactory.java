/* Stands in for the host platform: loggers that write their lines to standard error. */
package kd.bos.logging;

public class LogFactory {

    public static Log getLog(Class<?> owner) {
        String name = owner.getSimpleName();
        return new Log() {
            @Override
            public void info(String message) {
                System.err.println("INFO  " + name + " " + message);
            }

            @Override
            public void error(String message, Throwable error) {
                System.err.println("ERROR " + name + " " + message + ": " + error);
            }
        };
    }
}
