/*
 * Base for elements whose values are aggregated over all database elements at a time step, rather
 * than read for one id; subclasses supply only getData.
 */
package Computation.ComputedElements;

import Computation.ElementData;

import DataBase.DatabaseInterface;
import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import GUI.components.Associations;

import java.util.ArrayList;

public abstract class ComputedElement<L extends Number> extends ElementData<L,Object>   {

    
    public ComputedElement(ElementDatabase dataBase,String id) throws Exception{
       // Items are null here, so the base constructor's call to computeRanges must reach the empty
       // override below.
       super(dataBase,null,id);
    }
    
    @Override
    protected  void addTimeSteps(DatabaseInterface<L,Object> dataBase){
        this.timeSteps = dataBase.getTimeSteps();
    }
    
    @Override
    protected  void computeRanges(DatabaseInterface<L,Object> dataBase, ArrayList<ItemDescr> items) throws Exception{
    }
    
    @Override
    public boolean isInRangeForAllAttributes(Associations associations) throws Exception{
        // No ranges are computed, so computed elements pass every visual-attribute range filter.
        return true;
    }
    
    @Override
    public abstract <T> Object getData(L time,ItemDescr<T> item) throws Exception;
}
