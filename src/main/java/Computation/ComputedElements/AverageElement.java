/*
 * Computes, for one item and time step, the mean of that item's values over every element returned
 * by getValues, converted back through getData_Real.
 */
package Computation.ComputedElements;

import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import java.util.HashMap;

public class AverageElement<L extends Number> extends ComputedElement<L>{
    
    
    public AverageElement(ElementDatabase dataBase) throws Exception {
        super(dataBase,"Average");
    } 
    
    @Override
    public  <T> Object getData(L time,ItemDescr<T> item) throws Exception {
        HashMap<Object,Object> values = item.getValues(time);
        // An empty map gives 0.0/0, so NaN is passed to getData_Real.
        double sum = 0;
        for(Object element : values.keySet()) sum+= item.getData_double(values.get(element));
        return item.getData_Real(sum/values.size());
    }
}
