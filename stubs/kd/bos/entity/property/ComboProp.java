/* Stands in for the host platform: a combo field. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class ComboProp extends DynamicProperty {

    public ComboProp(String name, String displayName, String alias) {
        super(name, displayName, alias);
    }
}
