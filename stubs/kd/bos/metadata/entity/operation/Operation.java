/* Stands in for the host platform: an operation of an entity, with its parameter and plug-ins. */
package kd.bos.metadata.entity.operation;

import java.util.ArrayList;
import java.util.List;

import kd.bos.metadata.Plugin;
import kd.bos.metadata.entity.EntityItem;

public class Operation extends EntityItem<Operation> {

    private String operationType;

    private Object parameter;

    private List<Plugin> plugins = new ArrayList<>();

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setParameter(Object parameter) {
        this.parameter = parameter;
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }
}
