/*
 * Pairs a form's metadata with its entity's metadata so both can be edited together; the two
 * references are fixed, but constructMetadataList changes the objects they point to in place.
 */
package kd.macc.faf.util;

import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.form.FormMetadata;

/**
 * 动态表单构建信息：一个表单的表单元数据与实体元数据
 */
public class CustomizedFormBuilderInfo {

    private final FormMetadata formMeta;

    private final EntityMetadata entityMeta;

    public CustomizedFormBuilderInfo(FormMetadata formMeta, EntityMetadata entityMeta) {
        this.formMeta = formMeta;
        this.entityMeta = entityMeta;
    }

    public FormMetadata getFormMeta() {
        return formMeta;
    }

    public EntityMetadata getEntityMeta() {
        return entityMeta;
    }
}
