/*
 * Computes, for one item and time step, the largest of that item's values across all elements from
 * getValues, returned through getData_Real.
 */
package Computation.ComputedElements;

import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import java.util.HashMap;

public class MaximumElement<L extends Number>  extends ComputedElement<L> {

    public MaximumElement(ElementDatabase dataBase)throws Exception {
        super(dataBase,"Maximum");
    }

    
    @Override
    public  <T>Object getData(L time, ItemDescr<T> item)throws Exception {
        HashMap<Object,Object> values = item.getValues(time);
        // Starts at the lowest finite double, which is also what an empty map returns.
        double max = -Double.MAX_VALUE;
        for(Object element : values.keySet()) max = Math.max(max,item.getData_double(values.get(element)));
        return item.getData_Real(max);
    }
}
