package GUI.components;

import ComponentsClasses.Range.RangeNumber;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

/**
 * Attribut visuel : l'item qui lui est associé (ItemDescr.NullItem si aucun) et son étendue.
 */
public class VisualAttribute {

    private final ItemDescr item;

    public VisualAttribute(ItemDescr item) {
        this.item = item;
    }

    public boolean isDefined() {
        return !item.isNull();
    }

    public ItemDescr getItem() {
        return item;
    }

    /**
     * MainView asks for the range only when it has a value, that is, for a defined attribute.
     */
    public RangeNumber<Double> getRange() throws Exception {
        return item.getRange();
    }
}
