/*
 * Reads entity metadata from the platform cache to list and classify the fields of a main entity
 * and its entries, and builds the list-view and operation metadata for a dynamic import form of an
 * analysis model. Most field-scanning helpers go through getPropertyInHeadAndEntry, which walks
 * the header properties, expands entries by one level and hands every property to a consumer; each
 * caller then filters by property type, alias and display name and prefixes entry fields as
 * "entryName.fieldName". parseEntryeEtityFields instead recurses through entries and referenced
 * base data and feeds initEntryEntity, which fills the "entryentity" grid.
 * querySchemaDimensionEntryDTO sorts header and entry fields, then rows read from assistant-type
 * tables, into the buckets of one DTO. constructMetadataList edits the given form and entity
 * metadata in place and uses getMetaDataId to give each new control and operation a fresh id.
 */
package kd.macc.faf.helper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.OrmLocaleValue;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntryType;
import kd.bos.entity.Features;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.TableValueSetter;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.FlexProp;
import kd.bos.entity.property.IBasedataField;
import kd.bos.entity.property.RefProp;
import kd.bos.entity.property.TextProp;
import kd.bos.exception.KDBizException;
import kd.bos.form.IFormView;
import kd.bos.form.field.ComboItem;
import kd.bos.id.Base39Coder;
import kd.bos.id.IDService;
import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.metadata.Plugin;
import kd.bos.metadata.entity.BusinessControl;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.MainEntity;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.commonfield.DropdownItem;
import kd.bos.metadata.entity.commonfield.Field;
import kd.bos.metadata.entity.commonfield.TextField;
import kd.bos.metadata.entity.operation.DelParameter;
import kd.bos.metadata.entity.operation.ImportParameter;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.metadata.entity.operation.SaveParameter;
import kd.bos.metadata.filter.CommonBaseDataFilterColumnAp;
import kd.bos.metadata.filter.CommonDateFilterColumnAp;
import kd.bos.metadata.filter.FastSearchGridViewAp;
import kd.bos.metadata.filter.FilterColumnAp;
import kd.bos.metadata.filter.FilterContainerAp;
import kd.bos.metadata.filter.FilterGridViewAp;
import kd.bos.metadata.filter.SchemeBaseDataFilterColumnAp;
import kd.bos.metadata.filter.SchemeFilterColumnAp;
import kd.bos.metadata.filter.SchemeFilterViewAp;
import kd.bos.metadata.form.BasedataFormAp;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormAp;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.metadata.form.control.BarItemAp;
import kd.bos.metadata.form.control.ToolbarAp;
import kd.bos.metadata.list.BillListAp;
import kd.bos.metadata.list.CardRowPanelAp;
import kd.bos.metadata.list.DateListColumnAp;
import kd.bos.metadata.list.DecimalListColumnAp;
import kd.bos.metadata.list.ListColumnAp;
import kd.bos.metadata.list.ListFormAp;
import kd.bos.metadata.list.ListGridViewAp;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.faf.dto.SchemaDimensionEntryDTO;
import kd.macc.faf.dto.SchemaDimensionEntryUnitDTO;
import kd.macc.faf.enums.DataSourceTypeEnum;
import kd.macc.faf.enums.DataValueTypeEnum;
import kd.macc.faf.enums.DimensionNecessityEnum;
import kd.macc.faf.enums.DimensionTypeEnum;
import kd.macc.faf.enums.MeasureTypeEnum;
import kd.macc.faf.enums.SchemaDimensionTypeEnum;
import kd.macc.faf.util.CustomizedFormBuilderInfo;
import kd.macc.faf.util.IDataValueUtil;

/**
 * 本类致力于提供实体及字段元数据相关工具方法
 *
 */
public class EntityMetaHelper {
    /**
     * LOGGER
     */
    private static final Log logger = LogFactory.getLog(EntityMetaHelper.class);
    /**
     * 本地化属性区分后缀: "_lk"结尾
     */
    private static final String ENDSWITH_LK = "_lk";
    /**
     * 本地化属性区分后缀: "_id"结尾
     */
    private static final String ENDSWITH_ID = "_id";

    /**
     * GLang（多语言）
     */
    private static final String LanguageGLang = "GLang";

    /**
     * 获取实体表头属性（排除id），属性名称（number）对应属性显示名称（name）
     *
     * @param entityNumber 实体编号
     * @return
     */
    public static Map<String, LocaleString> getHeadPropExcloudId(String entityNumber) {
        // The result is dereferenced without a null check, so entityNumber must resolve to a type
        // in the metadata cache.
        MainEntityType entityType = EntityMetadataCache.getDataEntityType(entityNumber);
        DataEntityPropertyCollection properties = entityType.getProperties();
        // The map is presized to the full property count, which is an upper bound on its size
        // because the id property and unnamed properties are dropped.
        Map<String, LocaleString> propertyMap = new HashMap<>(properties.size());
        for (IDataEntityProperty property : properties) {
            String name = property.getName();
            // 去掉 id 属性以及显示名称为空的属性
            LocaleString displayName = property.getDisplayName();
            if (!"id".equals(name) && StringUtils.isNotBlank(displayName)) {
                propertyMap.put(name, displayName);
            }
        }
        // The map may be empty but is never null; keys are bare header property names, and entry
        // fields are not expanded here.
        return propertyMap;
    }

    /**
     * 解析实体头属性生成列表，要求所有的显示名称和标识都不能为空，否则记录日志
     *
     * @param dataEntityType 源数据实体类型
     * @param model      视图交互数据
     * @param view       视图
     * @param excludes   不需要展示字段
     */
    public static void initEntryEntity(MainEntityType dataEntityType, AbstractFormDataModel model, IFormView view, List<String> excludes) {
        // A null type, model or view makes the method return at once, so the grid is left
        // untouched and nothing is logged.
        if (dataEntityType == null) {
            return;
        }
        if (model == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // 展开实体可用字段
        List<Map<String, String>> returnDataList = parseEntryeEtityFields(dataEntityType, null, null);
        // Collects the number of every skipped field, whether it was skipped for missing data or
        // for already being selected, so both kinds go into one log line.
        StringBuilder logs = new StringBuilder();
        // beginInit and endInit bracket the batch row creation; endInit has to run before
        // updateView so that the refreshed grid shows the new rows.
        model.beginInit();
        // 展示批量设置
        TableValueSetter vs = new TableValueSetter();
        // The field order declared here must match the order of values in each addRow array: name,
        // then number, then data type code.
        vs.addField("showname");
        vs.addField("shownumber");
        vs.addField("showdatatype");
        for (Map<String, String> map : returnDataList) {
            String showName = map.get("showname");
            String showNumber = map.get("shownumber");
            String showdatatype = map.get("showdatatype");
            // 若空值存在则日志记录并不展示
            if (StringUtils.isBlank(showName) || StringUtils.isBlank(showNumber) || StringUtils.isBlank(showdatatype)) {
                logs.append(" ").append(showNumber);
                continue;
            }
            // 过滤已经选择的栏位
            if (excludes != null && excludes.contains(showNumber)) {
                logs.append(" ").append(showNumber);
                continue;
            }
            // 加入要显示的数据
            vs.addRow(new Object[]{showName, showNumber, showdatatype});
        }
        // The localized prefix is inserted only when at least one field was skipped, so a call
        // with nothing skipped writes no log line.
        if (logs.length() > 0) {
            logs.insert(0, ResManager.loadKDString("过滤已选字段或信息不全字段", "EntityMetaHelper_0",
                    "macc-faf-common"));
            logger.info(logs.toString());
        }
        // 加载数据
        // With no rows to add the batch insert is skipped, but endInit and updateView still run,
        // so the grid is refreshed either way.
        if (vs.getCount() > 0) {
            model.batchCreateNewEntryRow("entryentity", vs);
        }
        model.endInit();
        view.updateView("entryentity");
    }

    /**
     * 遍历实体字段标识和名称（fullEntryPrefixNum为标识前缀，fullEntryPrefixName为名称前缀）
     *
     * @deprecated
     */
    @Deprecated
    public static List<Map<String, String>> parseEntryeEtityFields(IDataEntityType sourceDataType, String fullEntryPrefixNum, String fullEntryPrefixName) {
        // A null type or a type with a blank alias yields an empty, mutable list; the alias test
        // also stops recursion into entry or base-data types that have no alias.
        List<Map<String, String>> resultList = new ArrayList<>();
        if (sourceDataType == null) {
            return resultList;
        }
        if (StringUtils.isBlank(sourceDataType.getAlias())) {
            return resultList;
        }
        StringBuilder endsWithLogs = new StringBuilder();
        StringBuilder displayNameLogs = new StringBuilder();
        StringBuilder aliasNameLogs = new StringBuilder();
        for (IDataEntityProperty prop : sourceDataType.getProperties()) {
            // A null property name becomes "", so the suffix tests below never see null.
            String fieldNumber = prop.getName() == null ? "" : prop.getName();
            // fieldNumber 路径
            fieldNumber = addPre(fullEntryPrefixNum, fieldNumber);
            LocaleString displayName = prop.getDisplayName();
            String fieldName = displayName == null ? "" : displayName.toString();
            // fieldName 多语言的路径
            fieldName = addPre(fullEntryPrefixName, fieldName);
            // 跳过 _lk 和 _id 结尾的属性
            if (fieldNumber.endsWith(ENDSWITH_LK) || fieldNumber.endsWith(ENDSWITH_ID)) {
                endsWithLogs.append(" ").append(fieldNumber);
                continue;
            }
            // 必须要有显示名称
            if (displayName == null) {
                displayNameLogs.append(" ").append(fieldNumber);
                continue;
            }
            // 分录递归遍历
            if (prop instanceof EntryProp) {
                resultList.addAll(parseEntryeEtityFields(((EntryProp) prop).getItemType(), fieldNumber, fieldName));
                continue;
            }
            // 数据库中没有的字段跳过
            if (StringUtils.isBlank(prop.getAlias())) {
                aliasNameLogs.append(" ").append(fieldNumber);
                continue;
            }
            // 放行数据
            Map<String, String> map = new HashMap<>(16);
            DataValueTypeEnum propertyDataType = IDataValueUtil.getDataType(prop);
            map.put("showname", fieldName);
            map.put("shownumber", fieldNumber);
            // The data type is stored as the decimal text of the enum code, which initEntryEntity
            // writes straight into the grid.
            map.put("showdatatype", String.valueOf(propertyDataType.getCode()));
            // 基础资料结构遍历补充
            if (DataValueTypeEnum.BaseProp == propertyDataType) {
                IBasedataField refBaseProp = (IBasedataField) prop;
                // The referenced type goes through the same suffix, display-name and alias
                // filters, and its own base-data fields are expanded again by further recursion.
                List<Map<String, String>> childObjectFields = parseEntryeEtityFields(refBaseProp.getComplexType(), fieldNumber, fieldName);
                if (!childObjectFields.isEmpty()) {
                    resultList.addAll(childObjectFields);
                    // Clearing the temporary list does not affect resultList, because addAll has
                    // already copied its elements.
                    childObjectFields.clear();
                }
            }
            resultList.add(map);
        }
        // Each recursion level writes its own log lines, so one top-level call can log several
        // times per skip category.
        if (endsWithLogs.length() > 0) {
            logger.info(endsWithLogs.insert(0, "忽略显示 _lk或_id结尾的属性字段").toString());
        }
        if (displayNameLogs.length() > 0) {
            logger.info(displayNameLogs.insert(0, "忽略显示名称为空的字段").toString());
        }
        if (aliasNameLogs.length() > 0) {
            logger.info(aliasNameLogs.insert(0, "忽略数据库没有的字段").toString());
        }
        return resultList;
    }

    /**
     * Joins with "." only when the prefix is non-empty: (null, "amount") and ("", "amount") both
     * give "amount", while ("entry", "amount") gives "entry.amount".
     */
    private static String addPre(String pre, String field) {
        if (pre != null && pre.length() > 0) {
            // 加入分割符号
            field = pre + "." + field;
        }
        return field;
    }

    /**
     * 匹配维度栏位（表头以及分录）
     *
     * @param entityNumber       实体ID
     * @param dimensionTypeEnum  维度类型
     * @param baseEntityId       指定的基础资料id
     * @return Map<String, String> number name
     */
    public static Map<String, String> matchDimensionPropertyInHeadAndEntry(String entityNumber, DimensionTypeEnum dimensionTypeEnum, String baseEntityId){
        // Keys are field paths and values are display text; prefixing entry fields with the entry
        // name keeps a header field and an entry field of the same name apart.
        Map<String, String> availableField = new HashMap<>();
        getPropertyInHeadAndEntry(entityNumber, property -> {
            String name = property.getName();
            // NPE保护
            String displayName = property.getDisplayName() == null ? null : property.getDisplayName().toString();
            // 不符合维度类型或名称不可用的字段跳过
            if (!isSelect(property, dimensionTypeEnum, baseEntityId) || isUsed(displayName) || isUsed(property.getAlias())) {
                return;
            }
            // 分录字段添加分录标识前缀
            if (property.getParent() instanceof EntryType) {
                EntryType parentType = (EntryType) property.getParent();
                String parentName = parentType.getName();
                String parentDisplayName =
                        parentType.getDisplayName() == null ? null : parentType.getDisplayName().toString();
                String subPropertyName = parentName + "." + name;
                // Display names are joined the same way, so an entry "Details" with field "Amount"
                // maps "entryName.amount" to "Details.Amount".
                String subPropertyDisplayName = parentDisplayName + "." + displayName;
                availableField.put(subPropertyName, subPropertyDisplayName);
            } else {
                availableField.put(name, displayName);
            }
        });
        return availableField;
    }

    /**
     * 是否不可用: [名称为空] [已经使用]
     *
     * @param propertyName 名称
     * @return 不可用为true, 可用为false
     */
    public static boolean isUsed(final String propertyName) {
        // Returns true for null or "" and for text starting with "##"; for example "##amount"
        // gives true and "amount" gives false, and callers treat true as a reason to skip the
        // field.
        return StringUtils.isEmpty(propertyName) || propertyName.startsWith("##");
    }

    /**
     * Flex properties are always rejected; DATABASE needs a base-data property whose base entity
     * id equals baseEntityId, ASSISTANTDATA one pointing at "bos_assistantdata_detail", OTHER and
     * DENUMS accept text or combo properties, DATE accepts date-time properties, and every other
     * type gives false.
     */
    private static boolean isSelect(IDataEntityProperty property, DimensionTypeEnum dimensionTypeEnum, String baseEntityId){
        boolean result = false;
        // 弹性域属性不参与维度匹配
        if (property instanceof FlexProp) {
            return result;
        }

        // 字段过滤默认控件类型，或指定过滤基础资料
        switch (dimensionTypeEnum) {
            case DATABASE:
                // equals is called on the property's base entity id, so a null baseEntityId
                // argument matches no property and the result is false.
                result = property instanceof BasedataProp && ((BasedataProp) property).getBaseEntityId().equals(baseEntityId);
                break;
            case ASSISTANTDATA:
                result = property instanceof BasedataProp && ((BasedataProp) property).getBaseEntityId().equals("bos_assistantdata_detail");
                break;
            case OTHER:
            case DENUMS:
                result = property instanceof TextProp || property instanceof ComboProp;
                break;
            case DATE:
                result = property instanceof DateTimeProp;
                break;
            default:
                break;
        }
        return result;
    }
    /**
     * 匹配度量栏位（表头以及分录）
     *
     * @param entityNumber 实体ID
     * @return List<ComboItem>
     */
    public static List<ComboItem> matchMeasurePropertyInHeadAndEntry(String entityNumber) {
        // Items are added in property iteration order, so the combo list keeps the order of the
        // metadata.
        List<ComboItem> list = new ArrayList<>();
        getPropertyInHeadAndEntry(entityNumber, property -> {
            String name = property.getName();
            // NPE保护
            String displayName = property.getDisplayName() == null ? null : property.getDisplayName().toString();
            // 必须是金额字段
            if (!(property instanceof DecimalProp) || isUsed(property.getAlias()) || isUsed(displayName)) {
                return;
            }
            // 分录字段添加分录标识前缀
            if (property.getParent() instanceof EntryType) {
                EntryType parentType = (EntryType) property.getParent();
                String parentName = parentType.getName();
                String parentDisplayName =
                        parentType.getDisplayName() == null ? null : parentType.getDisplayName().toString();
                String subPropertyName = parentName + "." + name;
                String subPropertyDisplayName = parentDisplayName + "." + displayName;
                ComboItem item = new ComboItem();
                item.setValue(subPropertyName);
                // Entry captions are new LocaleStrings built from one joined string, whereas
                // header captions keep the property's own LocaleString with all its language
                // values.
                item.setCaption(new LocaleString(subPropertyDisplayName));
                list.add(item);
            } else {
                ComboItem item = new ComboItem();
                item.setValue(name);
                item.setCaption(property.getDisplayName());
                list.add(item);
            }
        });
        return list;
    }

    /**
     * 查询表头以及分录实体的属性
     *
     * @param entityNumber 实体ID
     * @return Map 属性-名称
     */
    public static Map<String, String> queryPropertyInHeadAndEntry(String entityNumber) {
        // Applies the same alias and display-name filter as the matchers above but no type filter,
        // so flex, decimal and every other field type is included.
        Map<String, String> availableField = new HashMap<>();
        getPropertyInHeadAndEntry(entityNumber, (property) -> {
            String name = property.getName();
            // NPE保护
            String displayName = property.getDisplayName() == null ? null : property.getDisplayName().toString();
            // 名称不可用的字段跳过
            if (isUsed(property.getAlias()) || isUsed(displayName)) {
                return;
            }
            // 分录字段添加分录标识前缀
            if (property.getParent() instanceof EntryType) {
                EntryType parentType = (EntryType) property.getParent();
                String parentName = parentType.getName();
                String parentDisplayName = parentType.getDisplayName() == null ? null : parentType.getDisplayName().toString();
                String subPropertyName = parentName + "." + name;
                String subPropertyDisplayName = parentDisplayName + "." + displayName;
                availableField.put(subPropertyName, subPropertyDisplayName);
            } else {
                availableField.put(name, displayName);
            }
        });
        return availableField;
    }

    /**
     * 获取表头以及分录实体的属性
     *
     * @param entityNumber 实体ID
     * @param consumer 执行函数
     */
    public static void getPropertyInHeadAndEntry(String entityNumber, Consumer<IDataEntityProperty> consumer) {
        // Like getHeadPropExcloudId, this requires the entity number to resolve in the metadata
        // cache, because the type is used without a null check.
        MainEntityType entityType = EntityMetadataCache.getDataEntityType(entityNumber);
        DataEntityPropertyCollection properties = entityType.getProperties();
        // NPE保护
        if (properties == null || properties.isEmpty()) {
            return;
        }
        Iterator<IDataEntityProperty> propIterator = properties.iterator();
        while (propIterator.hasNext()) {
            IDataEntityProperty property = propIterator.next();
            // 去除ID
            String name = property.getName();
            // Only the header "id" is skipped; properties inside an entry, including any named id,
            // are passed to the consumer because this test does not apply to the entry loop.
            if ("id".equals(name)) {
                continue;
            }

            // 如果是分录则继续遍历
            if (property instanceof EntryProp) {
                EntryProp entryProp = (EntryProp) property;
                // Reads the item type through the _collectionItemPropertyType field, while
                // parseEntryeEtityFields gets it through getItemType.
                DataEntityPropertyCollection entryProperties =
                        entryProp._collectionItemPropertyType.getProperties();
                for (IDataEntityProperty subProp : entryProperties) {
                    consumer.accept(subProp);
                }
            } else {
                consumer.accept(property);
            }
        }
    }

    /**
     * 匹配flex栏位中字段
     */
    public static List<String> matchFlexProperty(String entityNumber) {
        // Only the alias is checked here, so a flex field with no display name is still returned,
        // unlike in the filters of the non-flex matchers.
        List<String> flexProperty = new ArrayList<>(2);
        getPropertyInHeadAndEntry(entityNumber, property -> {
            String name = property.getName();
            // 必须是弹性域字段
            if (isUsed(property.getAlias()) || !(property instanceof FlexProp)) {
                return;
            }
            // 分录字段添加分录标识前缀
            if (property.getParent() instanceof EntryType) {
                EntryType parentType = (EntryType) property.getParent();
                String parentName = parentType.getName();
                String subPropertyName = parentName + "." + name;
                flexProperty.add(subPropertyName);
            } else {
                flexProperty.add(name);
            }
        });
        return flexProperty;
    }

    /**
     * 匹配flex栏位中字段
     *
     * @param entityNumber 单据实体编码
     * @return key属性名，value属性名称
     */
    public static Map<String, String> matchFlexPropertyAndName(String entityNumber) {
        // Values for header flex fields can be null, because isUsed is applied only to the alias
        // and never to the display name.
        Map<String, String> flexProperty = new HashMap<>(2);
        getPropertyInHeadAndEntry(entityNumber, property -> {
            String name = property.getName();
            // NPE保护
            String displayName = property.getDisplayName() == null ? null : property.getDisplayName().toString();
            // 必须是弹性域字段
            if (isUsed(property.getAlias()) || !(property instanceof FlexProp)) {
                return;
            }
            // 分录字段添加分录标识前缀
            if (property.getParent() instanceof EntryType) {
                EntryType parentType = (EntryType) property.getParent();
                String parentName = parentType.getName();
                String parentDisplayName =
                        parentType.getDisplayName() == null ? null : parentType.getDisplayName().toString();
                // Entry flex fields are keyed by "entryName.fieldName" and described by
                // "entryDisplay.fieldDisplay", in the same way as the dimension matcher.
                String subPropertyName = parentName + "." + name;
                String subPropertyDisplayName = parentDisplayName + "." + displayName;
                flexProperty.put(subPropertyName, subPropertyDisplayName);
            } else {
                flexProperty.put(name, displayName);
            }
        });
        return flexProperty;
    }

    /**
     * 匹配flex栏位中字段（不带分录前缀）
     *
     * @param entityNumber 单据实体编码
     * @return flex栏位键值集合
     */
    public static Set<String> matchFlexPropertyWithoutParent(String entityNumber) {
        // No entry prefix is added and the result is a set, so a header flex field "flex" and an
        // entry flex field "flex" collapse into one element.
        Set<String> flexProperty = new HashSet<>(2);
        getPropertyInHeadAndEntry(entityNumber, property -> {
            String name = property.getName();
            // 必须是弹性域字段
            if (isUsed(property.getAlias()) || !(property instanceof FlexProp)) {
                return;
            }
            flexProperty.add(name);
        });
        return flexProperty;
    }

    /**
     * 根据实体名称及字段获取其基础资料
     *
     * @param entityName 主实体
     * @param fieldName  字段
     */
    public static Optional<String> getBaseEntityId(String entityName, String fieldName) {
        // A blank entity name returns an empty Optional without a metadata lookup.
        if (StringUtils.isBlank(entityName)) {
            return Optional.empty();
        }
        MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType(entityName);
        // Only header properties are searched, so entry fields never match; the first base-data
        // property with the given name wins, and a non-base-data field or a null fieldName gives
        // an empty Optional.
        return dataEntityType.getProperties().stream()
                .filter(property -> property.getName().equals(fieldName) && property instanceof BasedataProp)
                .findFirst()
                .map(property -> ((BasedataProp) property).getBaseEntityId());
    }

    /**
     * 查询实体的维度数据
     *
     * @param entityNumber 实体ID
     * @param sourceType   数据来源类型
     * @return 维度字段结果
     */
    public static SchemaDimensionEntryDTO querySchemaDimensionEntryDTO(String entityNumber, DataSourceTypeEnum sourceType) {
        // The containers are attached to the DTO before any filling, because both append helpers
        // fetch them back through the getters and add to them in place.
        Map<String, List<SchemaDimensionEntryUnitDTO>> baseDataFieldMap = new HashMap<>();
        Map<String, List<SchemaDimensionEntryUnitDTO>> assistantFieldMap = new HashMap<>();
        List<SchemaDimensionEntryUnitDTO> textFieldList = new ArrayList<>();
        List<SchemaDimensionEntryUnitDTO> dateFieldList = new ArrayList<>();
        SchemaDimensionEntryDTO schemaDimensionEntryDTO = new SchemaDimensionEntryDTO();
        // 基础
        schemaDimensionEntryDTO.setBaseDataFieldMap(baseDataFieldMap);
        // 辅助
        schemaDimensionEntryDTO.setAssistantFieldMap(assistantFieldMap);
        // 文本
        schemaDimensionEntryDTO.setTextFieldList(textFieldList);
        // 时间
        schemaDimensionEntryDTO.setDateFieldList(dateFieldList);
        // 原表头分录栏位
        appendHeadAndEntryUnitDTO(entityNumber, schemaDimensionEntryDTO);
        // 不同的业务类型处理内容不同
        switch (sourceType) {
            // BIZVOUCHER adds both the AI and the BD assistant types; VOUCHER, TEMPPORARY and
            // GLBALANCE add only the BD type; any other source type gets only the entity's own
            // fields.
            case BIZVOUCHER:
                // 业务凭证
            	// 自定义辅助资料
                appendAsstactEntryUnitDTO(schemaDimensionEntryDTO, SchemaDimensionTypeEnum.AI_ASSTACTTYPE);
                // 基础资料辅助资料
                appendAsstactEntryUnitDTO(schemaDimensionEntryDTO, SchemaDimensionTypeEnum.BD_ASSTACTTYPE);
                break;
            case VOUCHER:
            case TEMPPORARY:
            case GLBALANCE:
                // 总账凭证 暂存凭证 总账余额
                appendAsstactEntryUnitDTO(schemaDimensionEntryDTO, SchemaDimensionTypeEnum.BD_ASSTACTTYPE);
                break;
            default:

        }
        return schemaDimensionEntryDTO;
    }

    /**
     * 构造实体名称和标识对应
     *
     * @param entityNumber 实体ID
     */
    private static void appendHeadAndEntryUnitDTO(String entityNumber, SchemaDimensionEntryDTO schemaDimensionEntryDTO) {
        // The getters must return the same mutable containers set by querySchemaDimensionEntryDTO,
        // since the lambda adds to these local references.
        Map<String, List<SchemaDimensionEntryUnitDTO>> baseDataFieldMap = schemaDimensionEntryDTO.getBaseDataFieldMap();
        Map<String, List<SchemaDimensionEntryUnitDTO>> assistantFieldMap = schemaDimensionEntryDTO.getAssistantFieldMap();
        List<SchemaDimensionEntryUnitDTO> textFieldList = schemaDimensionEntryDTO.getTextFieldList();
        List<SchemaDimensionEntryUnitDTO> dateFieldList = schemaDimensionEntryDTO.getDateFieldList();
        getPropertyInHeadAndEntry(entityNumber, property -> {
            String name = property.getName();
            // NPE保护
            String displayName = property.getDisplayName() == null ? null : property.getDisplayName().toString();
            // 弹性域字段及名称不可用的字段跳过
            if (property instanceof FlexProp || isUsed(property.getAlias()) || isUsed(displayName)) {
                return;
            }
            String nameWithPrefix;
            String displayNameWithPrefix;
            // Entry fields get "entryName.fieldName" and "entryDisplay.fieldDisplay"; header
            // fields keep their bare name and display name.
            if (property.getParent() instanceof EntryType) {
                EntryType parentType = (EntryType) property.getParent();
                String parentName = parentType.getName();
                String parentDisplayName =
                        parentType.getDisplayName() == null ? null : parentType.getDisplayName().toString();
                nameWithPrefix = parentName + "." + name;
                displayNameWithPrefix = parentDisplayName + "." + displayName;
            } else {
                nameWithPrefix = name;
                displayNameWithPrefix = displayName;
            }
            // Base-data fields pointing at "bos_assistantdata_detail" are grouped under the fixed
            // key "_non_flex_assistant_"; every other base-data field is grouped under its base
            // entity id.
            if (property instanceof BasedataProp) {
                String baseEntityId = ((BasedataProp) property).getBaseEntityId();
                if ("bos_assistantdata_detail".equals(baseEntityId)) {
                    List<SchemaDimensionEntryUnitDTO> assistantEntityDTOs =
                            assistantFieldMap.get("_non_flex_assistant_");
                    // A missing or empty list is replaced by a new one that is stored under the
                    // key, so later fields with the same key append to that shared list.
                    if (CollectionUtils.isEmpty(assistantEntityDTOs)) {
                        assistantEntityDTOs = new ArrayList<>();
                        assistantFieldMap.put("_non_flex_assistant_", assistantEntityDTOs);
                    }
                    // Arguments are the prefixed display name, the prefixed number, the bare
                    // display name and COMMON, which marks the field as coming from the entity
                    // itself.
                    assistantEntityDTOs.add(new SchemaDimensionEntryUnitDTO(displayNameWithPrefix, nameWithPrefix, displayName, SchemaDimensionTypeEnum.COMMON));
                } else {
                    List<SchemaDimensionEntryUnitDTO> baseEntityDTOs =
                            baseDataFieldMap.get(baseEntityId);
                    if (CollectionUtils.isEmpty(baseEntityDTOs)) {
                        baseEntityDTOs = new ArrayList<>();
                        baseDataFieldMap.put(baseEntityId, baseEntityDTOs);
                    }
                    baseEntityDTOs.add(new SchemaDimensionEntryUnitDTO(displayNameWithPrefix, nameWithPrefix, displayName, SchemaDimensionTypeEnum.COMMON));
                }
            } else if (property instanceof DateTimeProp) {
                dateFieldList.add(new SchemaDimensionEntryUnitDTO(displayNameWithPrefix, nameWithPrefix, displayName, SchemaDimensionTypeEnum.COMMON));
            } else if (property instanceof TextProp || property instanceof ComboProp) {
                textFieldList.add(new SchemaDimensionEntryUnitDTO(displayNameWithPrefix, nameWithPrefix, displayName, SchemaDimensionTypeEnum.COMMON));
            }
        });
    }


    /**
     * 构造实体的辅助资料定制字段
     *
     * @param schemaDimensionEntryDTO 结果容器
     * @param schemaDimensionTypeEnum 辅助资料枚举
     */
    private static void appendAsstactEntryUnitDTO(SchemaDimensionEntryDTO schemaDimensionEntryDTO, SchemaDimensionTypeEnum schemaDimensionTypeEnum) {
        // The date list is not fetched here, so assistant-type rows never land in the date bucket.
        Map<String, List<SchemaDimensionEntryUnitDTO>> baseDataFieldMap = schemaDimensionEntryDTO.getBaseDataFieldMap();
        Map<String, List<SchemaDimensionEntryUnitDTO>> assistantFieldMap = schemaDimensionEntryDTO.getAssistantFieldMap();
        List<SchemaDimensionEntryUnitDTO> textFieldList = schemaDimensionEntryDTO.getTextFieldList();
        String entityTableNumber;
        String selectNumbers;
        // Each enum value chooses a table and its select list; the AI select aliases its
        // "flexfiled" column to flexfield, so both tables are read through
        // row.getString("flexfield").
        switch (schemaDimensionTypeEnum) {
            case AI_ASSTACTTYPE:
                entityTableNumber = "ai_asstacttype";
                selectNumbers = "flexfiled as flexfield,name,datatype,valuesource,assistanttype";
                break;
            case BD_ASSTACTTYPE:
                entityTableNumber = "bd_asstacttype";
                selectNumbers = "number,name,flexfield,valuetype,valuesource,assistanttype";
                break;
            // Any other enum value throws a KDBizException with a localized message;
            // querySchemaDimensionEntryDTO passes only AI_ASSTACTTYPE or BD_ASSTACTTYPE.
            default:
                throw new KDBizException(ResManager.loadKDString("此枚举类型不合法", "EntityMetaHelper_1",
                        "macc-faf-common"));
        }
        // No filter and no ordering are passed, so every row of the table is read, and
        // try-with-resources closes the DataSet even if a row throws.
        try (DataSet dataSet = QueryServiceHelper
                .queryDataSet("EntityMetaHelper#appendAsstactEntryUnitDTO", entityTableNumber, selectNumbers, null, null)) {
            for (Row row : dataSet) {
                String number = row.getString("flexfield");
                String name = row.getString("name");
                DimensionTypeEnum type;
                // AI rows map their datatype column through BizVoucherHelper.typeMapping, while BD
                // rows resolve their valuetype column through DimensionTypeEnum.getEnum.
                if (schemaDimensionTypeEnum == SchemaDimensionTypeEnum.AI_ASSTACTTYPE) {
                    String dataType = row.getString("datatype");
                    type = BizVoucherHelper.typeMapping(dataType);
                } else {
                    String valueType = row.getString("valuetype");
                    type = DimensionTypeEnum.getEnum(valueType);
                }
                // Display name and number go through BizVoucherHelper's prefix helpers, the bare
                // name is kept as the third argument, and the enum records which table the row
                // came from.
                SchemaDimensionEntryUnitDTO schemaDimensionEntryUnitDTO = new SchemaDimensionEntryUnitDTO(BizVoucherHelper.addNamePrefix(name), BizVoucherHelper.addPrefix(number), name, schemaDimensionTypeEnum);
                // DATABASE rows are grouped by their valuesource entity, ASSISTANTDATA rows by
                // assistanttype, OTHER rows go to the text list, and any other type is dropped.
                switch (type) {
                    case DATABASE:
                        String baseEntityId = row.getString("valuesource");
                        List<SchemaDimensionEntryUnitDTO> baseEntityDTOs = baseDataFieldMap.get(baseEntityId);
                        if (CollectionUtils.isEmpty(baseEntityDTOs)) {
                            baseEntityDTOs = new ArrayList<>();
                            baseDataFieldMap.put(baseEntityId, baseEntityDTOs);
                        }
                        baseEntityDTOs.add(schemaDimensionEntryUnitDTO);
                        break;
                    case ASSISTANTDATA:
                        Long assistanttype = row.getLong("assistanttype");
                        List<SchemaDimensionEntryUnitDTO> assistantEntityDTOs =
                                assistantFieldMap.get(assistanttype+"");
                        if (CollectionUtils.isEmpty(assistantEntityDTOs)) {
                            assistantEntityDTOs = new ArrayList<>();
                            assistantFieldMap.put(assistanttype+"", assistantEntityDTOs);
                        }
                        assistantEntityDTOs.add(schemaDimensionEntryUnitDTO);
                        break;
                    case OTHER:
                        // 文本与数字判断
                        textFieldList.add(schemaDimensionEntryUnitDTO);
                        break;
                    default:
                }
            }
        }
    }



    /**
     * 构造分析模型引入列表元数据
     */
    public static void constructMetadataList(CustomizedFormBuilderInfo builderInfo, DynamicObject analysisModel) {
        // Both metadata objects from builderInfo are edited in place; the list view is built only
        // when the root form ap is a BasedataFormAp, while the entity settings after that block
        // are applied in every case.
        FormMetadata formMeta = builderInfo.getFormMeta();
        formMeta.setBizappId("2UK0B8T0A=WJ");
        EntityMetadata entityMeta = builderInfo.getEntityMeta();
        entityMeta.setBizappId("2UK0B8T0A=WJ");

        // 动态构造单据视图
        FormAp rootAp = formMeta.getRootAp();
        if (rootAp instanceof BasedataFormAp) {
            BasedataFormAp basedataFormAp = (BasedataFormAp) rootAp;
            // 动态构造单据视图 数据模型（根节点）
            OrmLocaleValue analysisModelName = (OrmLocaleValue) analysisModel.get("name");
            LocaleString listName = EntityMetaHelper.buildLocaleStringByField(String.format(ResManager.loadKDString("%s明细引入列表", "EntityMetaHelper_2",
                            "macc-faf-common"), analysisModelName.getLocaleValue()),
                    String.format(ResManager.loadKDString("%s明细引入列表", "EntityMetaHelper_2",
                            "macc-faf-common"), analysisModelName.getLocaleValue_zh_CN()),
                    String.format(ResManager.loadKDString("%s明细引入列表", "EntityMetaHelper_2",
                            "macc-faf-common"), analysisModelName.getLocaleValue_en()),
                    String.format(ResManager.loadKDString("%s明细引入列表", "EntityMetaHelper_2",
                            "macc-faf-common"), analysisModelName.getLocaleValue_zh_TW()),
                    String.format(ResManager.loadKDString("%s明细引入列表", "EntityMetaHelper_2",
                            "macc-faf-common"), analysisModelName.getItem(LanguageGLang)));
            // A new FormMetadata becomes the list meta; its items list is captured first, and
            // every list control below is appended to that list.
            FormMetadata formMetadata = new FormMetadata();
            formMetadata.setBizappId("2UK0B8T0A=WJ");
            formMetadata.setId(getMetaDataId());
            formMetadata.setKey("subformdesigner");
            formMetadata.setModelType("BillListCardViewModel");
            formMetadata.setName(listName);
            List<ControlAp<?>> items = formMetadata.getItems();
            basedataFormAp.setListMeta(formMetadata);
            // Existing form plugins are cleared so only the import plugin remains, and its script
            // number carries the analysis model id as text.
            List<Plugin> formPlugins = basedataFormAp.getPlugins();
            formPlugins.clear();
            Plugin formPlugin = new Plugin();
            formPlugin.setDescription(ResManager.getLocaleString("分析模型通用引入插件", "EntityMetaHelper_3",
                    "macc-faf-common").toString());
            formPlugin.setClassName("kd.macc.faf.system.FAFDynamicMetaImportPlugin");
            formPlugin.setScriptNumber(String.valueOf(analysisModel.get("id")));
            formPlugin.setEnabled(true);
            formPlugins.add(formPlugin);

            // 构造单据视图（列表视图）
            ListFormAp listFormAp = new ListFormAp();
            listFormAp.setLanguage(Lang.get().toString());
            listFormAp.setShowType("MainNewTabPage");
            listFormAp.setId(getMetaDataId());
            listFormAp.setAlignItems("stretch");
            listFormAp.setLockStyle(2);
            listFormAp.setName(listName);
            listFormAp.setPkId("2NQBZU//++MS");
            listFormAp.setKey("subformdesigner");
            listFormAp.setDirection("column");
            listFormAp.setWrap(false);
            List<Plugin> plugins = listFormAp.getPlugins();
            plugins.clear();
            Plugin plugin = new Plugin();
            // 动态元数据列表插件
            plugin.setDescription(ResManager.getLocaleString("动态元数据列表插件", "EntityMetaHelper_4",
                    "macc-faf-common").toString());
            plugin.setClassName("kd.macc.faf.system.FAFDynamicBuildMetaListPlugin");
            plugin.setEnabled(true);
            plugins.add(plugin);
            items.add(listFormAp);

            // 构造单据视图（列表过滤器视图）_FilterContainer_
            FilterContainerAp filterContainerAp = new FilterContainerAp();
            // Id and key are both the fixed "_FilterContainer_", which is the parent id the three
            // filter views below refer to.
            filterContainerAp.setId("_FilterContainer_");
            filterContainerAp.setKey("_FilterContainer_");
            filterContainerAp.setGrow(0);
            filterContainerAp.setName(listName);
            items.add(filterContainerAp);

            // 构造单据视图（列表工具栏_toolbar_）
            ToolbarAp toolbarAp = new ToolbarAp();
            toolbarAp.setKey("_toolbar_");
            toolbarAp.setId("_toolbar_");
            // 列表工具栏
            toolbarAp.setName(ResManager.getLocaleString("列表工具栏", "EntityMetaHelper_5",
                    "macc-faf-common"));
            items.add(toolbarAp);

            // 构造单据视图 - 单据列表(_BillList_)
            BillListAp billListAp = new BillListAp();
            billListAp.setId("_BillList_");
            billListAp.setName(listName);
            billListAp.setKey("_BillList_");
            // 动态实体id
            billListAp.setEntityId(builderInfo.getFormMeta().getEntityId());
            billListAp.setQueryType("1");
            items.add(billListAp);

            // 列表视图
            ListGridViewAp listGridViewAp = new ListGridViewAp();
            listGridViewAp.setId("gridview");
            listGridViewAp.setName(ResManager.getLocaleString("表格视图", "EntityMetaHelper_6",
                    "macc-faf-common"));
            listGridViewAp.setKey("gridview");
            listGridViewAp.setParentId("_BillList_");
            items.add(listGridViewAp);

            // 快捷搜索视图
            FastSearchGridViewAp fastSearchGridViewAp = new FastSearchGridViewAp();
            fastSearchGridViewAp.setId("fastsearchgridview");
            fastSearchGridViewAp.setKey("fastsearchgridview");
            fastSearchGridViewAp.setParentId("_FilterContainer_");
            fastSearchGridViewAp.setName(ResManager.getLocaleString("快捷搜索视图", "EntityMetaHelper_8",
                    "macc-faf-common"));
            items.add(fastSearchGridViewAp);

            // 常用过滤视图
            FilterGridViewAp filterGridViewAp = new FilterGridViewAp();
            filterGridViewAp.setId("filtergridview");
            filterGridViewAp.setKey("filtergridview");
            filterGridViewAp.setParentId("_FilterContainer_");
            filterGridViewAp.setName(ResManager.getLocaleString("常用过滤视图", "EntityMetaHelper_9",
                    "macc-faf-common"));
            items.add(filterGridViewAp);

            // 方案过滤视图
            SchemeFilterViewAp schemeFilterViewAp = new SchemeFilterViewAp();
            schemeFilterViewAp.setId("schemefilterview");
            schemeFilterViewAp.setKey("schemefilterview");
            schemeFilterViewAp.setParentId("_FilterContainer_");
            schemeFilterViewAp.setName(ResManager.getLocaleString("方案过滤视图", "EntityMetaHelper_10",
                    "macc-faf-common"));
            items.add(schemeFilterViewAp);

            // 引入数据
            BarItemAp importData = new BarItemAp();
            // Each toolbar item or dropdown links to an entity operation built later in this
            // method through its operation key, such as importdata here.
            importData.setOperationKey("importdata");
            importData.setId(EntityMetaHelper.getMetaDataId());
            importData.setKey("importdata");
            importData.setOperationStyle(0);
            importData.setParentId("_toolbar_");
            importData.setName(ResManager.getLocaleString("引入数据", "EntityMetaHelper_11",
                    "macc-faf-common"));
            items.add(importData);

            // 引入数据相关的菜单联动内容
            List<DropdownItem> dropdownItems = importData.getDropdownItems();
            // The visibility string lists states between commas, with leading and trailing commas,
            // and is shared by all four dropdown items.
            String visible = ",init,new,edit,view,submit,audit,";
            // 查看引入结果
            DropdownItem viewImportResult = new DropdownItem();
            viewImportResult.setVisible(visible);
            viewImportResult.setTitle(ResManager.getLocaleString("查看引入结果", "EntityMetaHelper_12",
                    "macc-faf-common"));
            viewImportResult.setOperationKey("importdetails");
            viewImportResult.setIsSwitch(true);
            viewImportResult.setId(EntityMetaHelper.getMetaDataId());
            viewImportResult.setKey("importdetails");
            dropdownItems.add(viewImportResult);

            // 引出数据(按引入模板)
            DropdownItem exportListOnImportModel = new DropdownItem();
            exportListOnImportModel.setVisible(visible);
            exportListOnImportModel.setTitle(ResManager.getLocaleString("引出数据（按引入模板）", "EntityMetaHelper_13",
                    "macc-faf-common"));
            // This dropdown's key is "exportdata" while its operation key "exportlist" is what
            // matches the export operation added to the entity.
            exportListOnImportModel.setOperationKey("exportlist");
            exportListOnImportModel.setIsSwitch(true);
            exportListOnImportModel.setId(EntityMetaHelper.getMetaDataId());
            exportListOnImportModel.setKey("exportdata");
            dropdownItems.add(exportListOnImportModel);

            // 引出数据(按引出模板)
            DropdownItem exportListOnExportModel = new DropdownItem();
            exportListOnExportModel.setVisible(visible);
            exportListOnExportModel.setTitle(ResManager.getLocaleString("引出数据（按引出模板）", "EntityMetaHelper_14",
                    "macc-faf-common"));
            exportListOnExportModel.setOperationKey("exportlist_expt");
            exportListOnExportModel.setIsSwitch(true);
            exportListOnExportModel.setId(EntityMetaHelper.getMetaDataId());
            exportListOnExportModel.setKey("exportdata_expt");
            dropdownItems.add(exportListOnExportModel);

            // 查看引出结果exportdetails
            DropdownItem viewExportResult = new DropdownItem();
            viewExportResult.setVisible(visible);
            viewExportResult.setTitle(ResManager.getLocaleString("查看引出结果", "EntityMetaHelper_15",
                    "macc-faf-common"));
            viewExportResult.setOperationKey("exportdetails");
            viewExportResult.setIsSwitch(true);
            viewExportResult.setId(EntityMetaHelper.getMetaDataId());
            viewExportResult.setKey("exportlog");
            dropdownItems.add(viewExportResult);

            // 查看数据
            BarItemAp viewData = new BarItemAp();
            viewData.setId(EntityMetaHelper.getMetaDataId());
            viewData.setKey("viewdata");
            viewData.setOperationStyle(0);
            // Toolbar indexes 1 to 4 order view, delete, refresh and close after the import
            // button, which keeps its default index.
            viewData.setIndex(1);
            viewData.setParentId("_toolbar_");
            viewData.setName(ResManager.getLocaleString("查看数据", "EntityMetaHelper_16",
                    "macc-faf-common"));
            items.add(viewData);

            // 删除
            BarItemAp delete = new BarItemAp();
            delete.setOperationKey("delete");
            delete.setId(EntityMetaHelper.getMetaDataId());
            delete.setKey("delete");
            delete.setOperationStyle(0);
            delete.setIndex(2);
            delete.setParentId("_toolbar_");
            delete.setName(ResManager.getLocaleString("删除", "EntityMetaHelper_17",
                    "macc-faf-common"));
            items.add(delete);

            // 刷新
            BarItemAp refresh = new BarItemAp();
            refresh.setOperationKey("refresh");
            refresh.setId(EntityMetaHelper.getMetaDataId());
            refresh.setKey("refresh");
            refresh.setOperationStyle(0);
            refresh.setIndex(3);
            refresh.setParentId("_toolbar_");
            refresh.setName(ResManager.getLocaleString("刷新", "EntityMetaHelper_18",
                    "macc-faf-common"));
            items.add(refresh);

            // 退出
            BarItemAp close = new BarItemAp();
            close.setOperationKey("btn_close");
            close.setId(EntityMetaHelper.getMetaDataId());
            close.setKey("btn_close");
            close.setOperationStyle(0);
            close.setIndex(4);
            close.setParentId("_toolbar_");
            close.setName(ResManager.getLocaleString("退出", "EntityMetaHelper_19",
                    "macc-faf-common"));
            items.add(close);

            // 卡片视图行
            CardRowPanelAp cardRowPanelAp = new CardRowPanelAp();
            cardRowPanelAp.setId(EntityMetaHelper.getMetaDataId());
            cardRowPanelAp.setName(ResManager.getLocaleString("卡片", "EntityMetaHelper_20",
                    "macc-faf-common"));
            cardRowPanelAp.setKey("cardviewrow");
            cardRowPanelAp.setParentId("cardview");
            items.add(cardRowPanelAp);

            // 序号 - fseq
            ListColumnAp orderColumn = new ListColumnAp();
            orderColumn.setColumnOrderAndFilter("1");
            orderColumn.setSeqColumnType("EntitySeq");
            orderColumn.setId(EntityMetaHelper.getMetaDataId());
            orderColumn.setKey("listcolumnap");
            orderColumn.setOrder("NotOrder");
            orderColumn.setParentId("gridview");
            orderColumn.setListFieldId("fseq");
            orderColumn.setName(ResManager.getLocaleString("序号", "EntityMetaHelper_21",
                    "macc-faf-common"));
            items.add(orderColumn);

            // 引入批次号 - importbatch
            ListColumnAp importBatchColumn = new ListColumnAp();
            importBatchColumn.setColumnOrderAndFilter("1");
            importBatchColumn.setSeqColumnType("NotSeq");
            importBatchColumn.setId(EntityMetaHelper.getMetaDataId());
            importBatchColumn.setKey("listcolumnap2");
            importBatchColumn.setOrder("NotOrder");
            importBatchColumn.setIndex(1);
            importBatchColumn.setParentId("gridview");
            importBatchColumn.setListFieldId("importbatch");
            importBatchColumn.setName(ResManager.getLocaleString("引入批次号", "EntityMetaHelper_22",
                    "macc-faf-common"));
            items.add(importBatchColumn);

            // 创建时间 - createtime
            DateListColumnAp createTimeDateListColumn = new DateListColumnAp();
            createTimeDateListColumn.setColumnOrderAndFilter("1");
            createTimeDateListColumn.setSeqColumnType("NotSeq");
            createTimeDateListColumn.setId(EntityMetaHelper.getMetaDataId());
            createTimeDateListColumn.setKey("datelistcolumnap");
            createTimeDateListColumn.setOrder("NotOrder");
            createTimeDateListColumn.setIndex(2);
            createTimeDateListColumn.setParentId("gridview");
            createTimeDateListColumn.setListFieldId("createtime");
            createTimeDateListColumn.setName(ResManager.getLocaleString("创建时间", "EntityMetaHelper_23",
                    "macc-faf-common"));
            items.add(createTimeDateListColumn);

            // 实体字段
            List<EntityItem<?>> entityMetaItemList = entityMeta.getItems();
            // 组织编码
            String orgNumber = null;
            // 必录维度字段列表
            List<String> necessityDimensionList = new ArrayList<>(3);
            // 普通维度字段列表
            List<String> ordinaryDimensionList = new ArrayList<>(3);
            // A running column index shared by dimension and measure columns, so measure columns
            // follow the last dimension column.
            int nextColumnIndex = 3;
            // 动态构造单据视图 数据模型（分析维度）
            // 序号、引入批次号、创建时间是固定的，直接写死
            DynamicObjectCollection dimCol = analysisModel.getDynamicObjectCollection("dimension_entry");
            // One pass per dimension row builds its columns, records whether it is required and
            // adds any missing reference properties to its base-data field.
            if (dimCol != null && !dimCol.isEmpty()) {
                for (DynamicObject dimensionRow : dimCol) {
                    DynamicObject dimension = dimensionRow.getDynamicObject("dimension");
                    if (dimension == null) {
                        continue;
                    }
                    // 字段标识集合
                    String fieldNumbers = dimensionRow.getString("field_number_tag");
                    // 字段标识数组
                    String[] fieldNumberArr = StringUtils.isNotEmpty(fieldNumbers) ? fieldNumbers.split(",") : null;
                    // 维度对象
                    String dimensionType = dimension.getString("dimensiontype");
                    // These dimensions are skipped before being added to either dimension list, so
                    // their entity fields keep their current required setting in the pass further
                    // down.
                    if (fieldNumberArr == null && (DimensionTypeEnum.DATABASE.getCodeString().equals(dimensionType)
                            || DimensionTypeEnum.ASSISTANTDATA.getCodeString().equals(dimensionType)
                            || DimensionTypeEnum.PERIOD.getCodeString().equals(dimensionType))) {
                        // 未指定字段的基础资料、辅助资料、期间维度跳过
                        continue;
                    }
                    // 维度数据实体对象
                    MainEntityType dataEntityType = null;
                    // 维度实体对象编码
                    String entityNumber = null;
                    // DATABASE and PERIOD read their source entity from dimensionsource_id,
                    // ASSISTANTDATA uses the fixed detail entity, and other types leave
                    // entityNumber null so no type is loaded.
                    if (DimensionTypeEnum.DATABASE.getCodeString().equals(dimensionType) || DimensionTypeEnum.PERIOD.getCodeString().equals(dimensionType)) {
                        // 标识维度的基础资料编号
                        entityNumber = dimension.getString("dimensionsource_id");
                    } else if (DimensionTypeEnum.ASSISTANTDATA.getCodeString().equals(dimensionType)) {
                        // 辅助资料维度
                        entityNumber = "bos_assistantdata_detail";
                    }
                    if (entityNumber != null) {
                        // 获取维度源字段实体数据信息
                        dataEntityType = EntityMetadataCache.getDataEntityType(entityNumber);
                    }

                    OrmLocaleValue dimensionName = (OrmLocaleValue) dimension.get("name");
                    // The locale value is serialized to JSON with fastjson only for this info log
                    // line.
                    logger.info(String.format("EntityMetaHelper constructMetadataList dimension OrmLocaleName : %s", JSON.toJSONString(dimensionName)));
                    LocaleString nameLocaleStr = EntityMetaHelper.buildLocaleStringByLocaleValue(dimensionName);
                    // The number is lowercased, and it is compared with lowercased entity item
                    // keys in the required-field pass below.
                    String number = dimension.getString("number").toLowerCase();
                    // 校验维度是否是组织维度，组织维度字段决定了列表的过滤字段
                    String necessityDim = dimensionRow.getString("necessity_dim");
                    // A non-empty necessity_dim puts the dimension into the required list; if it
                    // equals the ORG code it also becomes orgNumber, and a later ORG dimension
                    // overwrites an earlier one.
                    if (necessityDim != null && !necessityDim.isEmpty()) {
                        // 必录
                        necessityDimensionList.add(number);
                        // 组织维度
                        if (DimensionNecessityEnum.ORG.getCode().equals(necessityDim)) {
                            orgNumber = number;
                        }
                    } else {
                        ordinaryDimensionList.add(number);
                    }

                    // 字段为空时默认展示维度本身
                    int size = fieldNumberArr == null ? 1 : fieldNumberArr.length;
                    // 维度引用属性
                    List<String> refProps = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        String fieldNumber = fieldNumberArr == null ? null : fieldNumberArr[i];

                        // 忽略带分隔符的字段
                        if (fieldNumber == null || !fieldNumber.contains(".")) {
                            // 维度列
                            ListColumnAp dimensionListColumn = new ListColumnAp();
                            dimensionListColumn.setColumnOrderAndFilter("3");
                            dimensionListColumn.setSeqColumnType("NotSeq");
                            dimensionListColumn.setId(EntityMetaHelper.getMetaDataId());
                            // Keys follow the running index, so the first dimension column gets
                            // "listcolumnap3" after the fixed "listcolumnap" and "listcolumnap2".
                            dimensionListColumn.setKey("listcolumnap" + nextColumnIndex);
                            dimensionListColumn.setOrder("NotOrder");
                            dimensionListColumn.setIndex(nextColumnIndex);
                            dimensionListColumn.setParentId("gridview");
                            if (fieldNumber == null) {
                                dimensionListColumn.setListFieldId(number);
                                dimensionListColumn.setName(nameLocaleStr);
                            } else {
                                // Dimension "customer" with field "name" binds the column to
                                // "customer.name".
                                String showFieldNumber = number + "." + fieldNumber;
                                dimensionListColumn.setListFieldId(showFieldNumber);
                                // 当前字段展示名称
                                if (dataEntityType != null) {
                                    // A name is set only when the source type is loaded and
                                    // contains the field; otherwise the column gets no name here.
                                    DynamicProperty property = dataEntityType.getProperty(fieldNumber);
                                    if (property != null) {
                                        LocaleString currentDisplayName = property.getDisplayName();
                                        // 字段展示名称程序计算赋值
                                        LocaleString showFieldLocaleStr = EntityMetaHelper.buildLocaleStringByField(
                                                dimensionName.getLocaleValue() + "." +
                                                        currentDisplayName.getLocaleValue(), dimensionName.getLocaleValue_zh_CN() + "." +
                                                        currentDisplayName.getLocaleValue_zh_CN(), dimensionName.getLocaleValue_en() + "." +
                                                        currentDisplayName.getLocaleValue_en(), dimensionName.getLocaleValue_zh_TW() + "." +
                                                        currentDisplayName.getLocaleValue_zh_TW(), dimensionName.getItem(LanguageGLang) + "." + currentDisplayName.getItem(LanguageGLang));
                                        dimensionListColumn.setName(showFieldLocaleStr);
                                    }
                                }
                            }
                            items.add(dimensionListColumn);
                            // The index advances only for columns actually added, so skipped
                            // dotted fields leave no gaps.
                            nextColumnIndex = nextColumnIndex + 1;
                            refProps.add(fieldNumber);
                        }
                    }
                    // Finds the first BasedataField whose key equals the dimension number and
                    // gives it the collected reference properties, skipping names it already holds
                    // so none is added twice.
                    for (EntityItem<?> entityItem : entityMetaItemList) {
                        if (entityItem instanceof BasedataField) {
                            BasedataField basedataField = (BasedataField) entityItem;
                            if (number.equals(basedataField.getKey())) {
                                // 获得当前已有的引用属性
                                List<RefProp> currentRefPropList = basedataField.getRefProps();
                                for (RefProp currentProp : currentRefPropList) {
                                    String currentPropName = currentProp.getName();
                                    refProps.remove(currentPropName);
                                }
                                for (String refPropName : refProps) {
                                    currentRefPropList.add(new RefProp(refPropName));
                                }
                                break;
                            }
                        }
                    }
                }
            }

            // 计算度量字段列表
            List<String> calculationMeasureList = new ArrayList<>(1);
            // 普通（可编辑）字段
            List<String> ordinaryMeasureList = new ArrayList<>(2);

            // Makes measure column keys "decimallistcolumnap", then "decimallistcolumnap1",
            // "decimallistcolumnap2", and so on; the first one has no suffix.
            int nextMeasureMark = 0;
            // 动态构造单据视图 数据模型（度量）
            DynamicObjectCollection measureCol = analysisModel.getDynamicObjectCollection("measure_entry");
            if (measureCol != null && !measureCol.isEmpty()) {
                for (DynamicObject measureRow : measureCol) {
                    DynamicObject measure = measureRow.getDynamicObject("measure");
                    if (measure == null) {
                        continue;
                    }
                    OrmLocaleValue measureName = (OrmLocaleValue) measure.get("name");
                    logger.info(String.format("EntityMetaHelper constructMetadataList measure OrmLocaleName : %s", JSON.toJSONString(measureName)));
                    String number = measure.getString("number").toLowerCase();
                    String measureType = measure.getString("measuretype");
                    // 计算度量不生成列
                    if (measureType.equals(String.valueOf(MeasureTypeEnum.CALCULATION.getCode()))) {
                        calculationMeasureList.add(number);
                        continue;
                    } else if (measureType.equals(String.valueOf(MeasureTypeEnum.ORDINARY.getCode()))) {
                        ordinaryMeasureList.add(number);
                    }
                    DecimalListColumnAp decimalListColumn = new DecimalListColumnAp();
                    decimalListColumn.setColumnOrderAndFilter("3");
                    decimalListColumn.setSeqColumnType("NotSeq");
                    decimalListColumn.setId(EntityMetaHelper.getMetaDataId());
                    decimalListColumn.setKey("decimallistcolumnap" + (nextMeasureMark != 0 ? nextMeasureMark : ""));
                    decimalListColumn.setOrder("NotOrder");
                    decimalListColumn.setIndex(nextColumnIndex);
                    decimalListColumn.setParentId("gridview");
                    decimalListColumn.setListFieldId(number);
                    decimalListColumn.setName(EntityMetaHelper.buildLocaleStringByLocaleValue(measureName));
                    items.add(decimalListColumn);
                    nextMeasureMark = nextMeasureMark + 1;
                    nextColumnIndex++;
                }
            }
            // 后台处理字段
            List<String> backGroundColumnList = Arrays.asList("operationstatus",
                    "datastatus", "del",
                    "collectstatus", "situationtype",
                    "offstatus", "createtime", "id",
                    "summaryid", "sourceformid",
                    "sourcebillid", "execlogid",
                    "subexeclogid", "execparentbillid",
                    "createstamp", "dimhash");
            // Checks run in a fixed order and the first match wins: importbatch, background,
            // required dimension, ordinary dimension or measure, then calculation measure; fields
            // matching none keep their current flags.
            for (EntityItem<?> entityItem : entityMetaItemList) {
                if (entityItem instanceof Field) {
                    Field<?> field = (Field<?>) entityItem;
                    Features features = field.getFeatures();
                    String key = entityItem.getKey().toLowerCase();
                    if ("importbatch".equals(key)) {
                        if (field instanceof TextField) {
                            TextField textField = (TextField) field;
                            // The batch field is given a one-space default value and made
                            // required.
                            textField.setDefValue(" ");
                        }
                        field.setMustInput(true);
                        continue;
                    }
                    // createtime is in the background list, so it becomes neither importable nor
                    // exportable even though it is shown as a column and used as a filter.
                    if (backGroundColumnList.contains(key)) {
                        field.setMustInput(false);
                        features.setImportable(false);
                        features.setExportable(false);
                        continue;
                    }
                    if (necessityDimensionList.contains(key)) {
                        field.setMustInput(true);
                        continue;
                    }
                    if (ordinaryDimensionList.contains(key) || ordinaryMeasureList.contains(key)) {
                        field.setMustInput(false);
                        continue;
                    }
                    if (calculationMeasureList.contains(key)) {
                        field.setMustInput(false);
                        features.setImportable(false);
                        continue;
                    }
                }
            }

            // 快捷搜索过滤条件设置，选择到了引入批次号
            FilterColumnAp importBatch = new FilterColumnAp();
            importBatch.setFieldName("importbatch");
            importBatch.setId(EntityMetaHelper.getMetaDataId());
            importBatch.setKey("filtercolumnap");
            importBatch.setParentId("fastsearchgridview");
            importBatch.setName(ResManager.getLocaleString("引入批次号", "EntityMetaHelper_22",
                    "macc-faf-common"));
            items.add(importBatch);

            // 过滤设置（组织）
            CommonBaseDataFilterColumnAp orgBaseDataFilter = new CommonBaseDataFilterColumnAp();
            orgBaseDataFilter.setType("text");
            orgBaseDataFilter.setMulti(false);
            orgBaseDataFilter.setId(EntityMetaHelper.getMetaDataId());
            orgBaseDataFilter.setName(ResManager.getLocaleString("组织", "EntityMetaHelper_24",
                    "macc-faf-common"));
            // The organization filter binds to "<orgNumber>.name", where orgNumber comes only from
            // a dimension whose necessity code is ORG.
            orgBaseDataFilter.setFieldName(orgNumber + "." + "name");
            orgBaseDataFilter.setKey("commonbasedatafiltercolumnap");
            orgBaseDataFilter.setParentId("filtergridview");
            // The same base entity id literal is used by the organization filter in the scheme
            // view below.
            orgBaseDataFilter.setBaseEntityId("73f9bf0200001dac");
            items.add(orgBaseDataFilter);

            // 过滤设置（创建时间）
            CommonDateFilterColumnAp createTimeDateFilter = new CommonDateFilterColumnAp();
            createTimeDateFilter.setType("datetime");
            createTimeDateFilter.setMulti(false);
            createTimeDateFilter.setId(EntityMetaHelper.getMetaDataId());
            createTimeDateFilter.setIndex(1);
            createTimeDateFilter.setName(ResManager.getLocaleString("创建时间", "EntityMetaHelper_23",
                    "macc-faf-common"));
            createTimeDateFilter.setFieldName("createtime");
            createTimeDateFilter.setKey("commondatefiltercolumnap");
            createTimeDateFilter.setCustom(true);
            createTimeDateFilter.setParentId("filtergridview");
            items.add(createTimeDateFilter);

            // 常用方案设置
            SchemeBaseDataFilterColumnAp orgSchemeFilter = new SchemeBaseDataFilterColumnAp();
            orgSchemeFilter.setId(EntityMetaHelper.getMetaDataId());
            orgSchemeFilter.setName(ResManager.getLocaleString("组织", "EntityMetaHelper_24",
                    "macc-faf-common"));
            orgSchemeFilter.setFieldName(orgNumber + "." + "name");
            orgSchemeFilter.setKey("schemebasedatafiltercolumnap");
            orgSchemeFilter.setParentId("schemefilterview");
            orgSchemeFilter.setBaseEntityId("73f9bf0200001dac");
            items.add(orgSchemeFilter);

            SchemeFilterColumnAp createTimeSchemeFilter = new SchemeFilterColumnAp();
            createTimeSchemeFilter.setFieldName("createtime");
            createTimeSchemeFilter.setId(EntityMetaHelper.getMetaDataId());
            createTimeSchemeFilter.setKey("schemefiltercolumnap");
            createTimeSchemeFilter.setIndex(2);
            createTimeSchemeFilter.setParentId("schemefilterview");
            createTimeSchemeFilter.setName(ResManager.getLocaleString("创建时间", "EntityMetaHelper_23",
                    "macc-faf-common"));
            items.add(createTimeSchemeFilter);

        }
        // 处理实体相关内容
        MainEntity rootEntity = entityMeta.getRootEntity();
        BusinessControl businessControl = new BusinessControl();
        businessControl.setEnableImport(true);
        businessControl.setQingAnalysis(true);
        rootEntity.setBusinessControl(businessControl);

        // 构建 Custom
        Map<String, Object> customProperties = rootEntity.getCustomProperties();
        // A missing custom property map is created and attached first; analysis_model is then set
        // to the model id, replacing any earlier value.
        if (customProperties == null) {
            customProperties = new HashMap<>(1);
            rootEntity.setCustomProperties(customProperties);
        }
        customProperties.put("analysis_model", analysisModel.get("id"));
        List<Operation> operationList = rootEntity.getOperations();
        // Clearing leaves exactly the nine operations added below, whose keys match the operation
        // keys used by the toolbar and dropdown items.
        operationList.clear();
        // 引出数据（按引入模板）
        Operation exportDataOnImportModelOperation = new Operation();
        exportDataOnImportModelOperation.setName(ResManager.getLocaleString("引出数据（按引入模板）", "EntityMetaHelper_13",
                "macc-faf-common"));
        exportDataOnImportModelOperation.setOperationType("exportlist");
        exportDataOnImportModelOperation.setId(EntityMetaHelper.getMetaDataId());
        exportDataOnImportModelOperation.setKey("exportlist");
        operationList.add(exportDataOnImportModelOperation);

        // 引入数据
        Operation importDataOperation = new Operation();
        importDataOperation.setName(ResManager.getLocaleString("引入数据", "EntityMetaHelper_11",
                "macc-faf-common"));
        importDataOperation.setOperationType("importdata");
        importDataOperation.setId(EntityMetaHelper.getMetaDataId());
        importDataOperation.setKey("importdata");
        // 增加引入后置插件
        ImportParameter importParameter = new ImportParameter();
        // "在引入数据完毕后调用汇总计算的插件"
        String pluginDescription = ResManager.loadKDString("在引入数据完毕后调用汇总计算的插件",
                "EntityMetaHelper_25", "macc-faf-common");
        // The post-import plugin is given as a JSON array with one entry whose description is the
        // localized text inserted into the string as is.
        importParameter.setPlugins("[{\"FPK\":\"\",\"Type\":0,\"Description\":\"" + pluginDescription + "\",\"RowKey\":0,\"ClassName\":\"kd.macc.faf.system.FAFAfterSuccessfulImportDataFormPlugin\",\"DisplayName\":\"\",\"Enabled\":true,\"BizAppId\":\"\",\"Inherit\":false}]");
        importDataOperation.setParameter(importParameter);
        operationList.add(importDataOperation);

        // 删除
        Operation deleteOperation = new Operation();
        // The delete parameter carries operation key "next" and list delete scope "seldata" as
        // fixed values.
        DelParameter delParameter = new DelParameter();
        delParameter.setOperationKey("next");
        delParameter.setListDelScope("seldata");
        deleteOperation.setParameter(delParameter);
        deleteOperation.setName(ResManager.getLocaleString("删除", "EntityMetaHelper_17",
                "macc-faf-common"));
        deleteOperation.setOperationType("delete");
        deleteOperation.setId(EntityMetaHelper.getMetaDataId());
        deleteOperation.setKey("delete");
        // 删除引入数据校验
        Plugin deletePlugin = new Plugin();
        deletePlugin.setDescription(ResManager.getLocaleString("删除引入数据校验", "EntityMetaHelper_26",
                "macc-faf-common").toString());
        deletePlugin.setClassName("kd.macc.faf.system.opplugin.FAFImportDataDeleteOp");
        deletePlugin.setEnabled(true);
        // The delete check plugin is appended to the operation's own plugin list, while the save
        // operation below replaces its list through setPlugins.
        deleteOperation.getPlugins().add(deletePlugin);
        operationList.add(deleteOperation);

        // 刷新
        Operation refreshOperation = new Operation();
        refreshOperation.setName(ResManager.getLocaleString("刷新", "EntityMetaHelper_18",
                "macc-faf-common"));
        refreshOperation.setOperationType("refresh");
        refreshOperation.setId(EntityMetaHelper.getMetaDataId());
        refreshOperation.setKey("refresh");
        operationList.add(refreshOperation);

        // 查看引入结果
        Operation viewImportResultOperation = new Operation();
        viewImportResultOperation.setName(ResManager.getLocaleString("查看引入结果", "EntityMetaHelper_12",
                "macc-faf-common"));
        viewImportResultOperation.setOperationType("importdetails");
        viewImportResultOperation.setId(EntityMetaHelper.getMetaDataId());
        viewImportResultOperation.setKey("importdetails");
        operationList.add(viewImportResultOperation);

        // 查看引出结果
        Operation viewExportResultOperation = new Operation();
        viewExportResultOperation.setName(ResManager.getLocaleString("查看引出结果", "EntityMetaHelper_15",
                "macc-faf-common"));
        viewExportResultOperation.setOperationType("exportdetails");
        viewExportResultOperation.setId(EntityMetaHelper.getMetaDataId());
        viewExportResultOperation.setKey("exportdetails");
        operationList.add(viewExportResultOperation);

        // 引出数据（按引出模板）
        Operation exportDataOnExportModelOperation = new Operation();
        exportDataOnExportModelOperation.setName(ResManager.getLocaleString("引出数据（按引出模板）", "EntityMetaHelper_14",
                "macc-faf-common"));
        exportDataOnExportModelOperation.setOperationType("exportlist_expt");
        exportDataOnExportModelOperation.setId(EntityMetaHelper.getMetaDataId());
        exportDataOnExportModelOperation.setKey("exportlist_expt");
        operationList.add(exportDataOnExportModelOperation);

        // 关闭页面
        Operation closeOperation = new Operation();
        closeOperation.setName(ResManager.getLocaleString("关闭页面", "EntityMetaHelper_27",
                "macc-faf-common"));
        closeOperation.setOperationType("close");
        closeOperation.setId(EntityMetaHelper.getMetaDataId());
        closeOperation.setKey("btn_close");
        operationList.add(closeOperation);

        // 保存
        Operation saveOperation = new Operation();
        saveOperation.setName(ResManager.getLocaleString("保存", "EntityMetaHelper_28",
                "macc-faf-common"));
        saveOperation.setOperationType("save");
        saveOperation.setId(EntityMetaHelper.getMetaDataId());
        saveOperation.setKey("save");
        List<Plugin> plugins = new ArrayList<>(1);
        Plugin saveOpPlugin = new Plugin();
        saveOpPlugin.setDescription(ResManager.getLocaleString("保存前置插件", "EntityMetaHelper_29",
                "macc-faf-common").toString());
        saveOpPlugin.setClassName("kd.macc.faf.system.opplugin.FAFAnalysisImportSaveOp");
        saveOpPlugin.setEnabled(true);
        plugins.add(saveOpPlugin);
        saveOperation.setPlugins(plugins);
        SaveParameter saveParameter = new SaveParameter();
        // The save parameter sets its after-operation value to "default", and the save-before
        // plugin list holds only one entry.
        saveParameter.setAfterOperation("default");
        saveOperation.setParameter(saveParameter);
        operationList.add(saveOperation);
    }

    /**
     * 获取元数据唯一标识
     */
    public static String getMetaDataId() {
        // Each call draws a new long id from IDService and encodes it with Base39Coder, giving
        // every control and operation its own id string.
        return Base39Coder.toString(IDService.get().genLongId());
    }


    /**
     * 根据 OrmLocaleValue 构造 LocaleString
     */
    private static LocaleString buildLocaleStringByLocaleValue(OrmLocaleValue localeValue) {
        // Copies the default, zh_CN, en and zh_TW values plus the GLang item; language values
        // beyond these are not carried over.
        LocaleString result = new LocaleString();
        result.setLocaleValue(localeValue.getLocaleValue());
        result.setLocaleValue_zh_CN(localeValue.getLocaleValue_zh_CN());
        result.setLocaleValue_en(localeValue.getLocaleValue_en());
        result.setLocaleValue_zh_TW(localeValue.getLocaleValue_zh_TW());
        result.setItem(LanguageGLang, localeValue.getItem(LanguageGLang));
        return result;
    }

    /**
     * 根据 String 构造 LocaleString
     */
    private static LocaleString buildLocaleStringByField(String val, String val_zh_CN, String val_en, String val_zh_TW, String gLang) {
        // Arguments are positional, in the order default, zh_CN, en, zh_TW, GLang, and each one is
        // written into the slot of the same position.
        LocaleString result = new LocaleString();
        result.setLocaleValue(val);
        result.setLocaleValue_zh_CN(val_zh_CN);
        result.setLocaleValue_en(val_en);
        result.setLocaleValue_zh_TW(val_zh_TW);
        result.setItem(LanguageGLang, gLang);
        return result;
    }



}
