/* Stands in for the host platform: a property with its name, display name, column and parent type. */
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;

public class DynamicProperty implements IDataEntityProperty {

    private final String name;

    private final LocaleString displayName;

    private final String alias;

    private IDataEntityType parent;

    /**
     * A null display name leaves the property without one.
     */
    public DynamicProperty(String name, String displayName, String alias) {
        this.name = name;
        this.displayName = displayName == null ? null : new LocaleString(displayName);
        this.alias = alias;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public LocaleString getDisplayName() {
        return displayName;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public IDataEntityType getParent() {
        return parent;
    }

    /**
     * Set by the type that the property is added to.
     */
    public void setParent(IDataEntityType parent) {
        this.parent = parent;
    }
}
