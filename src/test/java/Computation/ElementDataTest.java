/*
 * Checks ElementData against the demo script loaded into an in-memory H2 database. Items,
 * associations and elements are built exactly as main builds them. Elements are indexed by id,
 * with the computed ones under their own names such as Average.
 */
package Computation;

import ComponentsClasses.Range.RangeNumber;

import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import GUI.components.Associations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Les éléments de data/demo.sql, construits comme au lancement.
 */
public class ElementDataTest {

    private static ArrayList<ItemDescr> items;
    private static Associations associations;
    private static final HashMap<Object, ElementData> elements = new HashMap<>();

    @BeforeClass
    public static void open() throws Exception {
        // A database name of its own: the view tests open the one of database.properties.
        ElementDatabase dataBase = new ElementDatabase("jdbc:h2:mem:model;INIT=RUNSCRIPT FROM 'data/demo.sql'");
        AllItems allItems = new AllItems(dataBase);
        items = allItems.getItems();
        associations = new Associations(allItems);
        for (ElementData element : new AllElementData(dataBase, allItems).getElements())
            elements.put(element.getID(), element);
    }

    @Test
    public void stepValueReadsTheLastDefinedStep() throws Exception {
        ElementData gamma = elements.get("Gamma");
        assertEquals(new TreeSet<>(Arrays.asList(1, 2, 4)), gamma.getTimeSteps());
        // Gamma has steps 1, 2 and 4, so at time 3 the test expects the values of step 2, where x
        // is 5.
        assertEquals(5.0, gamma.StepValue(associations, 3).xAxis, 0);
        assertEquals(150.0, gamma.StepValue(associations, 3).strokeSize, 0);
        // Time 0 comes before Gamma's first step, so there is no step to fall back on and the
        // result is null.
        assertNull(gamma.StepValue(associations, 0));
    }

    @Test
    public void allDataDynamicInTimeOrder() throws Exception {
        // items.get(0) is the variable with the lowest code. Beta's values come back in time
        // order, not value order.
        assertEquals(Arrays.asList(4.0, 3.0, 2.0, 1.0), items.get(0).getAllDataDynamic(elements.get("Beta")));
    }

    @Test
    public void ranges() throws Exception {
        RangeNumber<Double> range = elements.get("Gamma").getRange(items.get(0));
        assertEquals(2.0, range.getMin(), 0);
        assertEquals(6.0, range.getMax(), 0);
        assertTrue(elements.get("Alpha").isInRangeForAllAttributes(associations));
        // Delta is expected to fail the range check for at least one associated attribute, while
        // the computed Average passes it.
        assertFalse(elements.get("Delta").isInRangeForAllAttributes(associations));
        assertTrue(elements.get("Average").isInRangeForAllAttributes(associations));
    }

    @Test
    public void computedElements() throws Exception {
        // Temperature at step 3, which Gamma misses: Alpha 24, Beta 26.
        ItemDescr temperature = items.get(3);
        assertEquals(25.0, elements.get("Average").getData(3, temperature));
        assertEquals(26.0, elements.get("Maximum").getData(3, temperature));
        assertEquals(24.0, elements.get("Minimum").getData(3, temperature));
        // Capacity is static: the one value of each element, Delta's too.
        assertEquals(125.0, elements.get("Average").getData(3, items.get(4)));
    }
}
