/*
 * Computes, for one item and time step, the smallest of that item's values across all elements
 * from getValues, returned through getData_Real.
 */
package Computation.ComputedElements;

import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import java.util.HashMap;

public class MinimumElement<L extends Number>  extends ComputedElement<L> {

    public MinimumElement(ElementDatabase dataBase) throws Exception{
        super(dataBase,"Minimum");
    }
    
    @Override
    public  <T> Object getData(L time, ItemDescr<T> item)throws Exception {
        HashMap<Object,Object> values = item.getValues(time);
        // Starts at the largest finite double, which is also what an empty map returns.
        double min = Double.MAX_VALUE;
        for(Object element : values.keySet()) min = Math.min(min,item.getData_double(values.get(element)));
        return item.getData_Real(min);
    }
}
