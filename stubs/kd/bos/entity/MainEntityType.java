/* Stands in for the host platform: an entity type that owns its properties, each knowing it as parent. */
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MainEntityType implements IDataEntityType {

    private final String name;

    private final LocaleString displayName;

    private final String alias;

    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    public MainEntityType(String name, String displayName, String alias, DynamicProperty... properties) {
        this.name = name;
        this.displayName = new LocaleString(displayName);
        this.alias = alias;
        for (DynamicProperty property : properties) {
            property.setParent(this);
            this.properties.add(property);
        }
    }

    public String getName() {
        return name;
    }

    public LocaleString getDisplayName() {
        return displayName;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public DataEntityPropertyCollection getProperties() {
        return properties;
    }

    /**
     * The property of that name, or null.
     */
    public DynamicProperty getProperty(String name) {
        for (IDataEntityProperty property : properties) {
            if (property.getName().equals(name)) {
                return (DynamicProperty) property;
            }
        }
        return null;
    }
}
