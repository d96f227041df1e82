package Computation;

import ComponentsClasses.Values.ItemsRawValues;

import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import GUI.components.Associations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * @param <L> Type du temps
 * @param <T> Type de l'identifiant unique de l'élément 
 * La classe ElementData représente les valeurs d'un élément donné sur
 * tout l'horizon de temps. Cet élément appartient à une catégorie d'éléments de visualisation donnée.
 */
public class ElementData<L extends Number,T> extends GenericElementData<L,T> implements Serializable  {

    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructeur classique, charge les données à partir de la base donnée,
     * charge les différentes dates et les étendues des différentes variables.
     * @param dataBase
     * @param items
     * @param iD
     * @throws Exception 
     */
    public ElementData(ElementDatabase dataBase, ArrayList<ItemDescr> items,T iD) throws Exception {
        super(dataBase,items,iD);
    }
    
    // #*************************Transformation des variables******************************
    
    
    /**
     * Renvoie la valeur de l'item à l'instant time (pour les variables statiques time est quelconque).
     * 
     * @param time Date à laquelle on cherche la valeur (variable dynamique seulement)
     * @param item  Item que l'on cherche à représenter
     * @return Object  la valeur de l'item pour cet élément
     */
    public <T> Object getData (L time, ItemDescr<T> item)throws Exception{
        // Delegates to the item, which chooses how to read or compute the value; subclasses such
        // as the computed elements override this to aggregate instead.
        return item.getData(time,this);
    }
    
    // #*************************Mise en forme chaine de caractère******************************
    /**
     * Fournit un tableau contenant les données. 
     * @param items tableau contenant les items que l'on souhaite exploiter.
     * @return Object[][] tableau d'objets : une ligne par pas de temps, une colonne pour le temps puis une par item.
     * @throws Exception 
     */
    public Object[][] getAllData_ModelData(ArrayList<ItemDescr> items)throws Exception{

        // One row per defined time step and one column per item plus a leading time column; with 3
        // time steps and 2 items the table is 3 x 3.
        int sizeX = this.timeSteps.size();
        int sizeY = items.size()+1;
        Object[][] lines = new Object[sizeX][sizeY];

        // Rows follow the ascending order of the TreeSet, so row 0 always holds the earliest
        // defined time step.
        Iterator<L> it = this.timeSteps.iterator();
        int i = 0, j = 0;
        while (it.hasNext()) {
            // j restarts at 0 for every row: column 0 gets the time and each item is written after
            // j is incremented, so items land in columns 1 to items.size().
            j = 0;
            L time = it.next();
            
            lines[i][j] = time;
            for (ItemDescr item : items) {
                j++;
                lines[i][j] = this.getData(time, item);
            }
            i++;
        }
        return lines;
    }
    
    /**
     * Fournit un tableau de nom de colonne.
     * @param items tableau contenant les items que l'on souhaite exploiter.
     * @return String[] tableau contenant les noms de colonnes.
     */
    public String[] getAllData_ModelColumnNames(ArrayList<ItemDescr> items){
        
        // The column layout must match getAllData_ModelData: index 0 for the time, then items in
        // list order starting at index 1.
        int size = items.size()+1; //temps + items
        String[] columnNames = new String[size];
        columnNames[0] = "DefinedTime";
        int i =1; 
        for(ItemDescr item: items){
            columnNames[i] = item.getName();
            i++;
        }
        return columnNames;
    }
    
    
   
  /**
     * Calcul de la représentation de l'élément à un instant donné en fonction des items.
     * Elle contient les valeurs de tous les items associés et inscrits dans les bons index.
     * Si l'état de l'élément n'est pas défini à cette date on renvoie null
     * @param associations  
     * @param timeStepMax
     * @return
     * @throws Exception
     */
    @Override
    public ItemsRawValues StepValue(Associations associations, L timeStepMax) throws Exception{
        // floor gives the greatest defined time step less than or equal to timeStepMax, or null
        // when every defined step is later or there is no step at all.
        L time = this.getCurrentTimeStep(timeStepMax); // Pas de temps défini le plus proche (inférieur ou égal)
        // A null time means the element has no state yet at this date, and callers receive null in
        // place of a value object.
        if (time != null) {
            return new ItemsRawValues(associations, time, this);
        } else {
            return null;
        }
    }
    
    
}
