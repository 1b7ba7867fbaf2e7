/* Stands in for the host platform: the metadata of an entity, its root entity and its items. */
package kd.bos.metadata.entity;

import java.util.ArrayList;
import java.util.List;

public class EntityMetadata {

    private String bizappId;

    private final MainEntity rootEntity = new MainEntity();

    private final List<EntityItem<?>> items = new ArrayList<>();

    public void setBizappId(String bizappId) {
        this.bizappId = bizappId;
    }

    public MainEntity getRootEntity() {
        return rootEntity;
    }

    public List<EntityItem<?>> getItems() {
        return items;
    }
}
