/* Stands in for the host platform: the root entity of entity metadata, with its operations. */
package kd.bos.metadata.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.metadata.entity.operation.Operation;

public class MainEntity extends EntityItem<MainEntity> {

    private BusinessControl businessControl;

    private Map<String, Object> customProperties;

    private final List<Operation> operations = new ArrayList<>();

    public BusinessControl getBusinessControl() {
        return businessControl;
    }

    public void setBusinessControl(BusinessControl businessControl) {
        this.businessControl = businessControl;
    }

    /**
     * Null until custom properties are set.
     */
    public Map<String, Object> getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(Map<String, Object> customProperties) {
        this.customProperties = customProperties;
    }

    public List<Operation> getOperations() {
        return operations;
    }
}
