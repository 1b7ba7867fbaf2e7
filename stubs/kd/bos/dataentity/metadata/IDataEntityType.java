/* Stands in for the host platform: an entity type, with its table and properties. */
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;

public interface IDataEntityType {

    /**
     * The table in the database, blank where the type has none.
     */
    String getAlias();

    DataEntityPropertyCollection getProperties();
}
