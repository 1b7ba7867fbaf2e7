/* Stands in for the host platform: a field that refers to base data. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityType;

public interface IBasedataField {

    /**
     * The type of the base data referred to.
     */
    IDataEntityType getComplexType();
}
