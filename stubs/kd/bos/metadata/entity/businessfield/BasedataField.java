/* Stands in for the host platform: a base-data field of entity metadata, with the properties it brings along. */
package kd.bos.metadata.entity.businessfield;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.property.RefProp;
import kd.bos.metadata.entity.commonfield.Field;

public class BasedataField extends Field<BasedataField> {

    private final List<RefProp> refProps = new ArrayList<>();

    public List<RefProp> getRefProps() {
        return refProps;
    }
}
