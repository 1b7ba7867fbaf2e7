/* Stands in for the host platform: the type of an entry's rows, parent of the entry's properties. */
package kd.bos.entity;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class EntryType extends MainEntityType {

    public EntryType(String name, String displayName, String alias, DynamicProperty... properties) {
        super(name, displayName, alias, properties);
    }
}
