/*
 * The library's short example. It does the host's part on the stand-in in stubs/ (registers the
 * entity types, fills the assistant-type tables, builds the import form's metadata and an analysis
 * model), then calls every job of EntityMetaHelper and FAFTableUtil and prints what each gives.
 */
package kd.macc.faf.example;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.OrmLocaleValue;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.FlexProp;
import kd.bos.entity.property.TextProp;
import kd.bos.form.field.ComboItem;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.commonfield.Field;
import kd.bos.metadata.entity.commonfield.TextField;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.metadata.form.BasedataFormAp;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.metadata.list.ListColumnAp;
import kd.macc.faf.dto.SchemaDimensionEntryDTO;
import kd.macc.faf.dto.SchemaDimensionEntryUnitDTO;
import kd.macc.faf.enums.DataSourceTypeEnum;
import kd.macc.faf.enums.DimensionNecessityEnum;
import kd.macc.faf.enums.DimensionTypeEnum;
import kd.macc.faf.enums.FAFWorkTaskTypeEnum;
import kd.macc.faf.enums.MeasureTypeEnum;
import kd.macc.faf.helper.EntityMetaHelper;
import kd.macc.faf.model.impl.IDataMapEntry;
import kd.macc.faf.util.CustomizedFormBuilderInfo;
import kd.macc.faf.util.FAFTableUtil;

/**
 * Static setup steps plus a main that runs them in order; EntityMetaHelperTest calls BILL,
 * registerEntities, insertAssistantTypes, buildFormInfo and buildAnalysisModel directly, so a
 * change to the data built here changes what those tests expect.
 */
public class FAFExample {

    /**
     * The source entity whose fields the jobs list.
     */
    public static final String BILL = "faf_demo_bill";

    /**
     * Registers the source entity, with one entry, and the base-data types its fields refer to.
     * Some fields are incomplete on purpose: one ends with _id, one has no display name, one no column.
     */
    public static void registerEntities() {
        // bd_customer gives the customer field a registered target type with number and name
        // fields, which the field grid reads back as rows such as customer.name; bd_material, the
        // target of the entry's material field, is not registered here.
        EntityMetadataCache.register(baseDataType("bd_customer", "t_bd_customer"));
        // bos_org is the target type of the analysis model's org dimension built in
        // buildAnalysisModel.
        EntityMetadataCache.register(baseDataType("bos_org", "t_org_org"));
        // Entry fields are later reported with the entry key as prefix, e.g. qty becomes
        // detailentry.qty, and the entry row itself is left out of the field lists.
        EntryType entryType = new EntryType("detailentry", "明细", "t_faf_demo_detail",
                new DecimalProp("qty", "数量", "fqty"),
                new BasedataProp("material", "物料", "fmaterialid", "bd_material"),
                new TextProp("note", "说明", "fnote"),
                new FlexProp("entryflex", "分录维度", "fentryflexid"));
        // The header covers every kind IDataValueUtil tells apart (text, combo, decimal, date,
        // base data, flex); customer_id shares column fcustomerid with customer, untitled has a
        // null name and remark a null column, and the tests expect untitled and remark out of
        // every field list while customer_id is still offered as a text dimension.
        EntityMetadataCache.register(new MainEntityType(BILL, "演示单据", "t_faf_demo_bill",
                new TextProp("id", "ID", "fid"),
                new TextProp("billno", "单据编号", "fbillno"),
                new ComboProp("billstatus", "单据状态", "fbillstatus"),
                new DecimalProp("amount", "金额", "famount"),
                new DateTimeProp("bizdate", "业务日期", "fbizdate"),
                new BasedataProp("customer", "客户", "fcustomerid", "bd_customer"),
                new TextProp("customer_id", "客户内码", "fcustomerid"),
                new BasedataProp("assistant", "辅助资料", "fassistantid", "bos_assistantdata_detail"),
                new FlexProp("flex", "核算维度", "fflexid"),
                new TextProp("untitled", null, "funtitled"),
                new TextProp("remark", "备注", null),
                new EntryProp("detailentry", "明细", entryType)));
    }

    /**
     * A minimal base-data type whose number doubles as its display name; its only fields, number
     * and name, are what the field grid lists under a base-data field that points to it.
     */
    private static MainEntityType baseDataType(String number, String table) {
        return new MainEntityType(number, number, table,
                new TextProp("number", "编码", "fnumber"), new TextProp("name", "名称", "fname"));
    }

    /**
     * Fills the host's assistant-type tables: one base-data, one assistant-data and one text row each.
     */
    public static void insertAssistantTypes() {
        // Both tables are emptied before inserting, so running main or the test setup more than
        // once still leaves exactly three rows in each.
        DBRoute route = new DBRoute("basedata");
        DB.execute(route, "delete from ai_asstacttype");
        DB.execute(route, "delete from bd_asstacttype");
        // datatype 1 maps to base data, 2 to assistant data and anything else to text (see
        // BizVoucherHelper.typeMapping); valuesource names the base-data type and assistanttype
        // the assistant group, with 0 where no group applies.
        String ai = "insert into ai_asstacttype (flexfiled, name, datatype, valuesource, assistanttype) values (?, ?, ?, ?, ?)";
        // The tests expect these three rows as assgrp.f000001 under bd_project, assgrp.f000002
        // under assistant group 1001, and assgrp.f000003 among the text fields.
        DB.execute(route, ai, "f000001", "项目", "1", "bd_project", 0L);
        DB.execute(route, ai, "f000002", "费用类别", "2", null, 1001L);
        DB.execute(route, ai, "f000003", "合同号", "3", null, 0L);
        // The same three kinds in the general-ledger table, typed by valuetype; VOUCHER dimensions
        // take only this table's rows, e.g. bd_supplier and group 1002.
        String bd = "insert into bd_asstacttype (number, name, flexfield, valuetype, valuesource, assistanttype) values (?, ?, ?, ?, ?, ?)";
        DB.execute(route, bd, "0001", "供应商", "f000011", "1", "bd_supplier", 0L);
        DB.execute(route, bd, "0002", "地区", "f000012", "2", null, 1002L);
        DB.execute(route, bd, "0003", "工单号", "f000013", "3", null, 0L);
    }

    /**
     * The import form of an analysis model: a base-data form and the fields of its entity.
     */
    public static CustomizedFormBuilderInfo buildFormInfo() {
        // The entity id carries the analysis model id 1001 that buildAnalysisModel sets.
        FormMetadata formMeta = new FormMetadata();
        formMeta.setEntityId("faf_import_1001");
        // constructMetadataList adds list controls only for a BasedataFormAp root; with a plain
        // FormAp root the test sees only the entity fields and operations change.
        formMeta.setRootAp(new BasedataFormAp());
        EntityMetadata entityMeta = new EntityMetadata();
        // Item order matters: the tests expect the list columns in this order after fseq, with
        // each base-data field replaced by its dimension's ref columns (org.number, customer.name,
        // customer.number) and profit left out.
        List<EntityItem<?>> items = entityMeta.getItems();
        // A TextField so the test can read its default value, expected to become a single space
        // with the field made must-input.
        items.add(field(new TextField(), "importbatch"));
        // Expected to end up not exportable.
        items.add(field(new Field<>(), "createtime"));
        // The two base-data fields match the org and customer dimensions by key; org is expected
        // to become must-input because its dimension row carries the ORG necessity code.
        BasedataField org = field(new BasedataField(), "org");
        items.add(org);
        BasedataField customer = field(new BasedataField(), "customer");
        items.add(customer);
        items.add(field(new TextField(), "billno"));
        items.add(field(new Field<>(), "amount"));
        // Matches the calculation measure, so it gets no list column and is expected to be marked
        // not importable, while amount stays importable.
        items.add(field(new Field<>(), "profit"));
        return new CustomizedFormBuilderInfo(formMeta, entityMeta);
    }

    /**
     * Sets the key on the given item and returns that same item, so a field can be created, keyed
     * and added in one expression.
     */
    private static <T extends EntityItem<?>> T field(T field, String key) {
        field.setKey(key);
        return field;
    }

    /**
     * An analysis model with a required org dimension, a customer dimension showing name and number,
     * an ordinary text dimension, an ordinary and a calculated measure.
     */
    public static DynamicObject buildAnalysisModel() {
        // Rows are untyped DynamicObjects, so the property keys set here (dimension_entry,
        // measure_entry, field_number_tag, necessity_dim, dimensiontype, measuretype) must match
        // the ones the helper reads; a misspelt key just yields a missing value.
        DynamicObject model = new DynamicObject();
        // Expected back as the Long custom property analysis_model on the import entity.
        model.set("id", 1001L);
        model.set("name", name("利润分析"));
        DynamicObjectCollection dimensions = new DynamicObjectCollection();
        // field_number_tag is a comma-separated list of the target fields to show: number gives
        // the column org.number, and the ORG code makes org the org dimension, expected as
        // org.name in both filter columns.
        dimensions.add(dimensionRow(dimension("org", "组织", DimensionTypeEnum.DATABASE, "bos_org"),
                "number", DimensionNecessityEnum.ORG.getCode()));
        // Two names give two columns, customer.name then customer.number, and the same two ref
        // props, in that order, on the customer field.
        dimensions.add(dimensionRow(dimension("customer", "客户", DimensionTypeEnum.DATABASE, "bd_customer"),
                "name,number", null));
        // A text dimension has no source type and no field list, so billno stays a single plain
        // column.
        dimensions.add(dimensionRow(dimension("billno", "单据编号", DimensionTypeEnum.OTHER, null), null, null));
        model.set("dimension_entry", dimensions);
        DynamicObjectCollection measures = new DynamicObjectCollection();
        // Code 1 is stored as the string "1".
        measures.add(measureRow("amount", "金额", MeasureTypeEnum.ORDINARY));
        // Code 2, so profit gets no column and is not importable.
        measures.add(measureRow("profit", "利润", MeasureTypeEnum.CALCULATION));
        model.set("measure_entry", measures);
        return model;
    }

    /**
     * Wraps the text as a localized value, the type the name properties hold.
     */
    private static OrmLocaleValue name(String text) {
        OrmLocaleValue name = new OrmLocaleValue();
        name.setLocaleValue(text);
        return name;
    }

    private static DynamicObject dimension(String number, String name, DimensionTypeEnum type, String source) {
        DynamicObject dimension = new DynamicObject();
        dimension.set("number", number);
        dimension.set("name", name(name));
        // Stored as the code string, "1" for DATABASE and "3" for OTHER.
        dimension.set("dimensiontype", type.getCodeString());
        // The target base-data type number, or null for a text dimension.
        dimension.set("dimensionsource_id", source);
        return dimension;
    }

    private static DynamicObject dimensionRow(DynamicObject dimension, String fieldNumbers, String necessity) {
        DynamicObject row = new DynamicObject();
        row.set("dimension", dimension);
        row.set("field_number_tag", fieldNumbers);
        // Null unless the dimension is required; ORG's code is "1".
        row.set("necessity_dim", necessity);
        return row;
    }

    private static DynamicObject measureRow(String number, String name, MeasureTypeEnum type) {
        DynamicObject measure = new DynamicObject();
        measure.set("number", number);
        measure.set("name", name(name));
        measure.set("measuretype", String.valueOf(type.getCode()));
        DynamicObject row = new DynamicObject();
        // The measure object is nested under measure, as dimension rows nest theirs under
        // dimension.
        row.set("measure", measure);
        return row;
    }

    public static void main(String[] args) {
        // Entities and assistant-type rows must be in place first, since the lookups below read
        // BILL's registered type and the two tables.
        registerEntities();
        insertAssistantTypes();

        // The tests expect id, the unnamed field and all entry fields left out of this map.
        System.out.println("header fields: " + EntityMetaHelper.getHeadPropExcloudId(BILL));

        AbstractFormDataModel model = new AbstractFormDataModel();
        // Fills the model's entryentity grid with one row per usable field, skipping the keys in
        // the last list, and calls the callback once with entryentity so a view can refresh.
        EntityMetaHelper.initEntryEntity(EntityMetadataCache.getDataEntityType(BILL), model,
                key -> System.out.println("view updated: " + key), List.of("billno"));
        System.out.println("entryentity rows: " + model.getEntryRows("entryentity"));

        // True for null, empty, or a name marked with ## such as ##amount; false for a plain name.
        System.out.println("isUsed(\"##amount\"): " + EntityMetaHelper.isUsed("##amount"));
        // Base-data fields whose target type is bd_customer; the tests expect only customer.
        System.out.println("customer dimension: "
                + EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.DATABASE, "bd_customer"));
        // OTHER matches text and combo fields, header and entry: billno, billstatus, customer_id
        // and detailentry.note.
        System.out.println("text dimension: "
                + EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.OTHER, null));

        List<String> measures = new ArrayList<>();
        // Each item's value is the prefixed key and its caption the prefixed name; only decimal
        // fields qualify, giving amount and detailentry.qty.
        for (ComboItem item : EntityMetaHelper.matchMeasurePropertyInHeadAndEntry(BILL)) {
            measures.add(item.getValue() + "=" + item.getCaption());
        }
        System.out.println("measures: " + measures);

        System.out.println("all fields: " + EntityMetaHelper.queryPropertyInHeadAndEntry(BILL));

        // The three flex lookups differ only in form: keys with entry prefix as a list, keys with
        // names as a map, and bare keys as a set.
        System.out.println("flex fields: " + EntityMetaHelper.matchFlexProperty(BILL));
        System.out.println("flex fields and names: " + EntityMetaHelper.matchFlexPropertyAndName(BILL));
        System.out.println("flex fields without entry: " + EntityMetaHelper.matchFlexPropertyWithoutParent(BILL));

        // An Optional, empty for fields that are not header base-data fields and for a blank
        // entity number.
        System.out.println("base entity of customer: " + EntityMetaHelper.getBaseEntityId(BILL, "customer"));

        for (DataSourceTypeEnum sourceType : DataSourceTypeEnum.values()) {
            // One DTO per source type: base-data and assistant fields grouped by type or group,
            // text and date fields as flat lists.
            System.out.println("dimensions of " + sourceType + ": " + describe(EntityMetaHelper.querySchemaDimensionEntryDTO(BILL, sourceType)));
        }

        CustomizedFormBuilderInfo builderInfo = buildFormInfo();
        // Edits builderInfo in place, adding list controls to the root form and flags, ref props,
        // custom properties and operations to the entity; nothing is returned.
        EntityMetaHelper.constructMetadataList(builderInfo, buildAnalysisModel());
        List<String> controls = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        // The cast holds because buildFormInfo sets a BasedataFormAp root.
        for (ControlAp<?> control : ((BasedataFormAp) builderInfo.getFormMeta().getRootAp()).getListMeta().getItems()) {
            controls.add(control.getKey());
            // Only ListColumnAp controls carry a field id; filters and bar items are listed by key
            // alone.
            if (control instanceof ListColumnAp) {
                columns.add(((ListColumnAp) control).getListFieldId());
            }
        }
        System.out.println("list controls: " + controls);
        System.out.println("list columns: " + columns);
        List<String> fields = new ArrayList<>();
        for (EntityItem<?> item : builderInfo.getEntityMeta().getItems()) {
            // Every item buildFormInfo adds is a Field, so the cast holds.
            Field<?> field = (Field<?>) item;
            fields.add(field.getKey() + (field.isMustInput() ? " must-input" : "")
                    + (field.getFeatures().isImportable() ? "" : " not-importable")
                    + (field.getFeatures().isExportable() ? "" : " not-exportable"));
        }
        System.out.println("entity fields: " + fields);
        List<String> operations = new ArrayList<>();
        for (Operation operation : builderInfo.getEntityMeta().getRootEntity().getOperations()) {
            operations.add(operation.getKey());
        }
        System.out.println("operations: " + operations);

        // Each call runs a table task for model 1001 and returns an entry whose key is printed;
        // the second create repeats the first with the first flag set to true.
        System.out.println("create T_FAF_Demo: " + FAFTableUtil.createOrDropTable(1001L,
                FAFWorkTaskTypeEnum.Create_Table_Task, "T_FAF_Demo", "演示表", false, false).getKey());
        System.out.println("re-create T_FAF_Demo: " + FAFTableUtil.createOrDropTable(1001L,
                FAFWorkTaskTypeEnum.Create_Table_Task, "T_FAF_Demo", "演示表", true, false).getKey());
        System.out.println("drop T_FAF_Demo: " + FAFTableUtil.createOrDropTable(1001L,
                FAFWorkTaskTypeEnum.Drop_Table_Task, "T_FAF_Demo", "演示表", false));
        // An empty table number, printed with describe so both key and value show.
        System.out.println("empty table number: " + describe(FAFTableUtil.createOrDropTable(1001L,
                FAFWorkTaskTypeEnum.Create_Table_Task, "", "演示表", false, false)));
    }

    /**
     * Key and value separated by one space.
     */
    private static String describe(IDataMapEntry<?, ?> entry) {
        return entry.getKey() + " " + entry.getValue();
    }

    /**
     * Summarises a DTO by prefixed keys per group, e.g. "base data [bd_customer=[customer], ...]".
     */
    private static String describe(SchemaDimensionEntryDTO dto) {
        return "base data " + numbers(dto.getBaseDataFieldMap()) + ", assistant " + numbers(dto.getAssistantFieldMap())
                + ", text " + numbers(dto.getTextFieldList()) + ", date " + numbers(dto.getDateFieldList());
    }

    /**
     * Renders each group as group=[keys] in the map's iteration order.
     */
    private static String numbers(Map<String, List<SchemaDimensionEntryUnitDTO>> groups) {
        List<String> text = new ArrayList<>();
        groups.forEach((group, units) -> text.add(group + "=" + numbers(units)));
        return text.toString();
    }

    /**
     * Uses getNameWithPrefix, so flex rows show as assgrp.f000001 and entry fields as
     * detailentry.material.
     */
    private static List<String> numbers(List<SchemaDimensionEntryUnitDTO> units) {
        List<String> text = new ArrayList<>();
        for (SchemaDimensionEntryUnitDTO unit : units) {
            text.add(unit.getNameWithPrefix());
        }
        return text;
    }
}
