package ComponentsClasses.Values;

import Computation.ElementData;

import GUI.components.Associations;
import GUI.components.VisualAttribute;

/**
 * Valeurs d'un élément à un instant, lues pour chaque attribut visuel défini par l'item qui lui est associé.
 */
public class ItemsRawValues extends RawValues {

    /**
     * Each attribute is read on its own. An undefined attribute leaves its field null, and
     * MainView draws a null field with that attribute's default.
     */
    public ItemsRawValues(Associations associations, Number time, ElementData element) throws Exception {
        this.xAxis = value(associations.getXAxis(), time, element);
        this.yAxisTimePanel = value(associations.getYAxisTimePanel(), time, element);
        this.size = value(associations.getSize(), time, element);
        this.color = value(associations.getColor(), time, element);
        this.strokeSize = value(associations.getStrokeSize(), time, element);
        this.strokeColor = value(associations.getStrokeColor(), time, element);
    }

    /**
     * La valeur passe par getData de l'élément, que les éléments calculés redéfinissent.
     */
    private static Double value(VisualAttribute attribute, Number time, ElementData element) throws Exception {
        // An undefined attribute gives null before the element is asked for any data.
        if (!attribute.isDefined())
            return null;
        // getData on the element picks the stored value; the item then turns that value into a
        // double.
        return attribute.getItem().getData_double(element.getData(time, attribute.getItem()));
    }
}
