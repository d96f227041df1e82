/*
 * Builds the list that the main view paints from. It holds one ElementData for each element id the
 * database returns, in id order, followed by the three computed elements.
 */
package Computation;

import Computation.ComputedElements.AverageElement;
import Computation.ComputedElements.MaximumElement;
import Computation.ComputedElements.MinimumElement;

import DataBase.ElementDatabase;

import java.util.ArrayList;

/**
 * Tous les éléments de la base, suivis des éléments calculés Average, Maximum et Minimum.
 */
public class AllElementData {

    private final ArrayList<ElementData> elements = new ArrayList<>();

    public AllElementData(ElementDatabase dataBase, AllItems items) throws Exception {
        for (Object iD : dataBase.getElementIds())
            elements.add(new ElementData<Integer, Object>(dataBase, items.getItems(), iD));
        // The computed elements go after all stored ones, so MainView paints them last and their
        // circles cover any they overlap.
        elements.add(new AverageElement<Integer>(dataBase));
        elements.add(new MaximumElement<Integer>(dataBase));
        elements.add(new MinimumElement<Integer>(dataBase));
    }

    public ArrayList<ElementData> getElements() {
        return elements;
    }
}
