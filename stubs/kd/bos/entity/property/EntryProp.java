/* Stands in for the host platform: an entry of an entity, whose rows are of its item type. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntryType;

public class EntryProp extends DynamicProperty {

    public IDataEntityType _collectionItemPropertyType;

    public EntryProp(String name, String displayName, EntryType itemType) {
        super(name, displayName, null);
        this._collectionItemPropertyType = itemType;
    }

    public IDataEntityType getItemType() {
        return _collectionItemPropertyType;
    }
}
