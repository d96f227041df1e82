package DataBaseAccess.ItemsPack.ItemType;

import ComponentsClasses.Range.GenericRange;
import ComponentsClasses.Range.RangeNumber;

import Computation.GenericElementData;

import DataBase.DatabaseInterface;

import DataBaseAccess.ItemsPack.VariablePack.VariableDescr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ItemDescr<ItemType> implements Serializable , Comparable<ItemDescr> {
    
    private static final long serialVersionUID = 1L;
    
    // *******************************ATTRIBUTS**************************************//
    protected DatabaseInterface dataBase;
    /**
     * Objet VariableDescr associé à l'item (encapsule beaucoup d'information sur la variable)
     */
    public VariableDescr variable;
    /**
     * Etendue de la variable
     */
    public GenericRange<ItemType> range;
    
    /**
     * Item Null (Il peut-être utile d'avoir un item "à vide" pour dire par exemple qu'il n'y a pas d'association, que l'on ne veut pas 
     * l'item, ...)
     */
    public final static NullItem NullItem = new NullItem();
    
     // ********************************METHODES***************************************//
     // *******************************constructeur************************************//
    /**
     * Constructeur
    */
    public ItemDescr(VariableDescr var){
        this.variable = var;
    }
    /**
     * Leaves variable null; getName, getCode and isDynamic would then throw unless a subclass sets
     * it.
     */
    protected ItemDescr(){
    }
    
    // ******************************Autres Méthodes************************************//
   /**
     * Represente la donnée représentée par l'item
     * @param time 
     * @param elt
     * @return une objet représentant la donnée (sa classe est relative à chaque type d'item)
     * @throws Exception
     */
    public Object getData(Number time, GenericElementData elt) throws Exception { 
        // The value is looked up by time, element identifier and item code; the dynamic flag is
        // passed so static variables can ignore the time.
        return dataBase.getItemValue(time,elt.getID(),getCode(),isDynamic());
    }
     /**
     * Represente la donnée sous forme de double
     * @param time 
     * @param elt
     * @return un double représentant la donnee quoi qu'il en soit (item booléen, enum, ...)
     * @throws Exception
     */
    public double getData_double(Number time,GenericElementData elt) throws Exception { 
        // Same lookup as getData, then converted with the subclass's getData_double(Object).
        return this.getData_double(dataBase.getItemValue(time,elt.getID(),getCode(),isDynamic()));
    }
   
    /**
     * Obtiens les valeurs de la variable pour cet element pour tous les instants
     * @param elt
     * @return
     * @throws Exception 
     */
    public ArrayList getAllDataDynamic(GenericElementData elt) throws Exception{
        return dataBase.getAllValuesDynamic(elt.getID(),this.getCode());
    }
    
    
    /**
     * Methode utilisee pour représenter l'ensemble des différentes valeurs prises par la variable à un instant, associées à l'identifiant de chaque élément
     * @param time 
     * @param <typeTime>
     * @param <typeId>
     * @return Map contenant l'ensemble des valeurs qu'a pu prendre la variable avec l'id associe
     */
    public  <typeTime extends Number, typeId> HashMap<typeId,Object> getValues(typeTime time) {
        // The dynamic flag tells the database whether the time applies; the result maps every
        // element identifier to its value at that time.
        return dataBase.getValues(time,this.getCode(),isDynamic());
    }
     /**
     * Accesseur sur la description de la variable
     */
    public VariableDescr getVariable() {
        return variable;
    }
    /**
     * Accesseur sur le nom de la variable
     */
    public  String getName(){
        return variable.name;
    }
    
    /**
     * Retourne true si la représentation dépend du temps (variable dynamique) et false sinon
     */
    public boolean isDynamic() {
        return this.variable.dynamic;
    }
     /**
     * Accesseur sur l'attribut visualAttribute de la description de la variable
     */
    public String getVisualAttribute() {
        return variable.visualAttribute;
    }
    /**
    * Accesseur sur l'étendue associée à la variable (représentée par un GenericRange)
    * @returns GenericRange associé à la variable
    */
    public GenericRange<ItemType> getGenericRange() {
        return range;
    }
    
    public RangeNumber<Double> getRange() throws Exception {
        // Converts both bounds of the typed range to doubles so it can be compared with element
        // ranges computed in double.
        return new RangeNumber<>(this.getData_double(range.getMin()),this.getData_double(range.getMax()));
    }
    /**
     * Accesseur sur le code de la variable (pour la ranger dans les tableaux)
     */
    public int getCode() {
        // The code is used as an index into per-element range arrays, so it has to be unique among
        // the items of a category.
        return variable.code;
    }
    
    public boolean isNull(){
        // A code of -1 marks the empty item used when there is no association.
        if (this.getCode() == -1)
            return true;
        else return false;
    }
    
    /**
     * Retourne le nombre de valeurs que peut prendre cette variable
     * @return  nombre de valeurs que peut prendre cette variable
     */
    public int getNbOfValues() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    @Override
    public int compareTo(ItemDescr item){
        // Items are ordered by name only, so two items with the same name compare as equal.
        return this.getName().compareTo(item.getName());
    }
    @Override
    public String toString(){
        return this.getName();
    }
    
    // ********************************ABSTRACT METHODS***************************************//
    public abstract void setRange(DatabaseInterface database);
    public abstract String getData_String(Number time) throws Exception;
    public abstract double getData_double(Object o)throws Exception;
    public abstract Object getData_Real(double value);
    
}
