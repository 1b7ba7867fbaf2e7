/* Stands in for the host platform: the metadata of a form, its root control and its controls. */
package kd.bos.metadata.form;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.LocaleString;

public class FormMetadata {

    private String bizappId;

    private String id;

    private String key;

    private String modelType;

    private LocaleString name;

    private String entityId;

    private FormAp<?> rootAp;

    private final List<ControlAp<?>> items = new ArrayList<>();

    public void setBizappId(String bizappId) {
        this.bizappId = bizappId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setName(LocaleString name) {
        this.name = name;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public FormAp<?> getRootAp() {
        return rootAp;
    }

    public void setRootAp(FormAp<?> rootAp) {
        this.rootAp = rootAp;
    }

    public List<ControlAp<?>> getItems() {
        return items;
    }
}
