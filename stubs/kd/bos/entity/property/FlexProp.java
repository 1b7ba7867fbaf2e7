/* Stands in for the host platform: a flex field. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class FlexProp extends DynamicProperty {

    public FlexProp(String name, String displayName, String alias) {
        super(name, displayName, alias);
    }
}
