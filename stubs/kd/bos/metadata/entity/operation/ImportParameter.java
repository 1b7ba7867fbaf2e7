/* Stands in for the host platform: the parameter of an import operation, its plug-ins as JSON. */
package kd.bos.metadata.entity.operation;

public class ImportParameter {

    private String plugins;

    public String getPlugins() {
        return plugins;
    }

    public void setPlugins(String plugins) {
        this.plugins = plugins;
    }
}
