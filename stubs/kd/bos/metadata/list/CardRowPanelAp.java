/* Stands in for the host platform: a row of a list's card view. */
package kd.bos.metadata.list;

import kd.bos.metadata.form.ControlAp;

public class CardRowPanelAp extends ControlAp<CardRowPanelAp> {
}
