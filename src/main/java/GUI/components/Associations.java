/*
 * Binds each of the six visual attributes to an item by matching the attribute's name against the
 * visual_attribute of every variable. The bindings are fixed at construction, so the view reads
 * the same items for its whole life.
 */
package GUI.components;

import Computation.AllItems;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

/**
 * Associations entre les attributs visuels et les items : chaque attribut prend l'item dont la
 * variable le nomme.
 */
public class Associations {

    private final VisualAttribute xAxis;
    private final VisualAttribute yAxisTimePanel;
    private final VisualAttribute size;
    private final VisualAttribute color;
    private final VisualAttribute strokeSize;
    private final VisualAttribute strokeColor;

    public Associations(AllItems items) {
        this.xAxis = attribute(items, "XAxis");
        this.yAxisTimePanel = attribute(items, "YAxisTimePanel");
        this.size = attribute(items, "Size");
        this.color = attribute(items, "Color");
        this.strokeSize = attribute(items, "StrokeSize");
        this.strokeColor = attribute(items, "StrokeColor");
    }

    private static VisualAttribute attribute(AllItems items, String name) {
        // The first item in code order that names the attribute wins, and later items with the
        // same name are ignored.
        for (ItemDescr item : items.getItems())
            if (name.equals(item.getVisualAttribute()))
                return new VisualAttribute(item);
        // When no variable names the attribute, it falls back to ItemDescr.NullItem, the item
        // VisualAttribute uses for an attribute with no variable.
        return new VisualAttribute(ItemDescr.NullItem);
    }

    public VisualAttribute getXAxis() {
        return xAxis;
    }

    public VisualAttribute getYAxisTimePanel() {
        return yAxisTimePanel;
    }

    public VisualAttribute getSize() {
        return size;
    }

    public VisualAttribute getColor() {
        return color;
    }

    public VisualAttribute getStrokeSize() {
        return strokeSize;
    }

    public VisualAttribute getStrokeColor() {
        return strokeColor;
    }
}
