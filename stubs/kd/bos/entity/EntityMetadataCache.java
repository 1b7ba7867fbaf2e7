/* Stands in for the host platform: the entity types that the host registered, by entity number. */
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityMetadataCache {

    private static final Map<String, MainEntityType> TYPES = new HashMap<>();

    /**
     * The registered type of that number, or null where none is.
     */
    public static synchronized MainEntityType getDataEntityType(String number) {
        return TYPES.get(number);
    }

    /**
     * The host's part: makes a type known under its name.
     */
    public static synchronized void register(MainEntityType type) {
        TYPES.put(type.getName(), type);
    }
}
