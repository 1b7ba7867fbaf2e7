/*
 * Stands in for the host platform: a base-data field, whose type is the registered base entity's.
 * A base type that is already open around the field is not opened again, so a base type that refers
 * to itself, as a tree's parent field does, ends there.
 */
package kd.bos.entity.property;

import java.util.HashSet;
import java.util.Set;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;

public class BasedataProp extends DynamicProperty implements IBasedataField {

    private final String baseEntityId;

    /**
     * The base entities whose types hold this field, none for a field of a registered type.
     */
    private final Set<String> enclosing;

    public BasedataProp(String name, String displayName, String alias, String baseEntityId) {
        this(name, displayName, alias, baseEntityId, new HashSet<>());
    }

    private BasedataProp(String name, String displayName, String alias, String baseEntityId, Set<String> enclosing) {
        super(name, displayName, alias);
        this.baseEntityId = baseEntityId;
        this.enclosing = enclosing;
    }

    public String getBaseEntityId() {
        return baseEntityId;
    }

    /**
     * The registered base type, its base-data fields knowing it as open; null where none is
     * registered or it is already open.
     */
    @Override
    public IDataEntityType getComplexType() {
        MainEntityType type = enclosing.contains(baseEntityId) ? null : EntityMetadataCache.getDataEntityType(baseEntityId);
        if (type == null) {
            return null;
        }
        Set<String> open = new HashSet<>(enclosing);
        open.add(baseEntityId);
        DataEntityPropertyCollection properties = new DataEntityPropertyCollection();
        for (IDataEntityProperty property : type.getProperties()) {
            if (property instanceof BasedataProp) {
                BasedataProp field = (BasedataProp) property;
                property = new BasedataProp(field.getName(), field.getDisplayName() == null ? null
                        : field.getDisplayName().toString(), field.getAlias(), field.baseEntityId, open);
            }
            properties.add(property);
        }
        return new IDataEntityType() {
            @Override
            public String getAlias() {
                return type.getAlias();
            }

            @Override
            public DataEntityPropertyCollection getProperties() {
                return properties;
            }
        };
    }
}
