/* Stands in for the host platform: the root control of a base-data form, with its list's metadata. */
package kd.bos.metadata.form;

public class BasedataFormAp extends FormAp<BasedataFormAp> {

    private FormMetadata listMeta;

    public FormMetadata getListMeta() {
        return listMeta;
    }

    public void setListMeta(FormMetadata listMeta) {
        this.listMeta = listMeta;
    }
}
