/*
 * An immutable description of one selectable dimension field: its key and display name with
 * prefix, its plain display name, and which source it came from.
 */
package kd.macc.faf.dto;

import kd.macc.faf.enums.SchemaDimensionTypeEnum;

/**
 * 可选维度字段
 */
public class SchemaDimensionEntryUnitDTO {

    /**
     * e.g. the flex prefix plus a row name, or the entry name plus a field name for an entry
     * field.
     */
    private final String displayNameWithPrefix;

    /**
     * e.g. assgrp.f000001 for a flex row or detailentry.material for an entry field.
     */
    private final String nameWithPrefix;

    private final String displayName;

    private final SchemaDimensionTypeEnum type;

    public SchemaDimensionEntryUnitDTO(String displayNameWithPrefix, String nameWithPrefix, String displayName,
                                       SchemaDimensionTypeEnum type) {
        this.displayNameWithPrefix = displayNameWithPrefix;
        this.nameWithPrefix = nameWithPrefix;
        this.displayName = displayName;
        this.type = type;
    }

    public String getDisplayNameWithPrefix() {
        return displayNameWithPrefix;
    }

    public String getNameWithPrefix() {
        return nameWithPrefix;
    }

    public String getDisplayName() {
        return displayName;
    }

    public SchemaDimensionTypeEnum getType() {
        return type;
    }
}
