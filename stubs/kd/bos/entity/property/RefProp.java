/* Stands in for the host platform: a property of a base-data type that a base-data field brings along. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class RefProp extends DynamicProperty {

    public RefProp(String name) {
        super(name, null, null);
    }
}
