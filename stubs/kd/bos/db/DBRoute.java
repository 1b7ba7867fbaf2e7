/* Stands in for the host platform: the route to one of the host's databases; the stand-in has one. */
package kd.bos.db;

public class DBRoute {

    private final String routeKey;

    public DBRoute(String routeKey) {
        this.routeKey = routeKey;
    }
}
