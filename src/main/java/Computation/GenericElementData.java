package Computation;

import ComponentsClasses.Range.RangeNumber;
import ComponentsClasses.Values.RawValues;

import DataBase.DatabaseInterface;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import GUI.components.Associations;
import GUI.components.VisualAttribute;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * @param <T> Type du temps
 * @param <L> Type de l'identifiant unique de l'élément 
 * La classe GenericElementData représente les valeurs d'un élément donné sur
 * tout l'horizon de temps. Cet élément appartient à une catégorie d'éléments de visualisation donnée.
 */
public abstract class GenericElementData<T extends Number,L> implements Serializable  {

    private static final long serialVersionUID = 1L;
    // ***************************ATTRIBUTS******************************    
    /**
     * Identifiant unique de l'élément
     */
    protected L iD;
     /**
     * Instants definis pour cet element
     */
    protected TreeSet<T> timeSteps;
    
    /**
     * Etendue des différentes variables (pour les variables dynamiques)
     */
    protected  RangeNumber<Double>[] ranges;
    
    // ***************************METHODES******************************
    /**
     * Constructeur classique, charge les données à partir de la base donnée,
     * charge les différentes dates et les étendues des différentes variables.
     * @param dataBase
     * @param items
     * @param iD
     * @throws Exception 
     */
    public GenericElementData(DatabaseInterface dataBase,ArrayList<ItemDescr> items, L iD) throws Exception {
        //initialisation identifiant
        this.iD = iD;
        
        // chargement dates definies
        this.addTimeSteps(dataBase);
        // Calcul des étendues
      
        this.computeRanges(dataBase,items);
        
    }
    
    /**
     * Called from the constructor before computeRanges, which iterates timeSteps; overriding
     * versions must set timeSteps before ranges are computed.
     */
    protected void addTimeSteps(DatabaseInterface<T,L> dataBase){
        this.timeSteps = dataBase.getTimeSteps(iD);
    }
    
    /**
     * Methode qui parcourt toutes les valeurs obtenues pour chaque variables et en fait
     * l'extremum : valeur minimal et maximal prise par la variable.
     * @param items
     * @throws Exception 
     */
    protected void computeRanges(DatabaseInterface<T,L> dataBase, ArrayList<ItemDescr> items) throws Exception{
        int NbItems = items.size();
        // The array is sized by the number of items but indexed by item code, so every dynamic
        // item code must lie between 0 and items.size() - 1.
        this.ranges = (RangeNumber<Double>[]) Array.newInstance(RangeNumber.class,NbItems);
        for (ItemDescr item : items) {
            // Static items get no range entry, and their slot stays null; isInRange only reads
            // ranges for dynamic items.
            if (item.isDynamic()) {
                // Starting at the extreme opposite bounds lets the first value replace both; if
                // the element has no time steps the range stays inverted, with min =
                // Double.MAX_VALUE and max = -Double.MAX_VALUE.
                double min = Double.MAX_VALUE;
                // -Double.MAX_VALUE, not Double.MIN_VALUE, because MIN_VALUE is the smallest
                // positive double and would hide negative maxima.
                double max = -Double.MAX_VALUE;
                for (T time : this.timeSteps) {
                    // Each value is converted to double, so booleans or enumerations take part in
                    // the min and max through their numeric form.
                    double itemValue = item.getData_double(item.getData(time,this));
                    min = (itemValue < min) ? itemValue : min;
                    max = itemValue > max ? itemValue : max;
                }
                this.ranges[item.getCode()] = new RangeNumber<>(min,max);
            }
        }
    } 
        
    
    // #*************************Autres Getter******************************
    
    /**
     * @param timeStepMax TimeStep maximal souhaité
     * @return T le trimeSteps Value le plus proche (ou égal) à timeStepMax
     */
    public T getCurrentTimeStep(T timeStepMax) {
        // Returns null when no defined step is less than or equal to timeStepMax.
        return this.timeSteps.floor(timeStepMax);
    }
     /**
     * Calcul de la représentation de l'élément à un instant donné en fonction des items.
     * Elle contient les valeurs de tous les items associés et inscrits dans les bons index.
     * @param associations  
     * @param timeStepMax
     * @return
     * @throws Exception
     */
    public abstract RawValues StepValue(Associations associations, T timeStepMax) throws Exception ;
 
    
    /**
     * Indique si l'élément est dans l'étendue de chacun des attributs visuels associés.
     * @param associations
     * @return true si toutes les étendues s'intersectent
     * @throws Exception 
     */
    public boolean isInRangeForAllAttributes(Associations associations) throws Exception{
        // All six attributes must intersect; && stops at the first attribute out of range, so
        // later ranges are not evaluated.
        if (     isInRange(associations.getXAxis()) 
              && isInRange(associations.getYAxisTimePanel()) 
              && isInRange(associations.getSize())
              && isInRange(associations.getColor() )
              && isInRange(associations.getStrokeSize())
              && isInRange(associations.getStrokeColor())) {
            return true;
        } else
            return false;
    }
    
    protected boolean isInRange(VisualAttribute v) throws Exception{
        // Only defined attributes bound to dynamic items are checked, because only those have a
        // computed range.
        if (v.isDefined() && v.getItem().isDynamic())
            return this.getRange(v.getItem()).intersect(v.getRange());
        else
            return true; //Si l'attribut n'est pas défini ou la variable n'est pas dynamique il y a automatiquement une intersection
    }
        
    /**
     * Accesseur qui renvoie les dates sous forme d'un ensemble trié
     * @return TreeSet : ensemble contenant les pas de temps définis dans l'ordre croissant
     */
    public TreeSet<T> getTimeSteps(){
        // The returned set is the instance field itself, so changes made by the caller change this
        // element's time steps.
        return  timeSteps;
    }
    
    /**
     * Renvoie l'identifiant de l'élément
     * @return L, l'identifiant de l'élément. 
     */
    public L getID(){
        return iD;
    }
    
    /**
     * Renvoie l'étendue de la variable passée en paramètre
     * @param item
     * @return 
     */
    public RangeNumber<Double> getRange(ItemDescr item){
        return ranges[item.getCode()];
    }
    
    
    @Override 
    public String toString(){
        // Concatenating with "" also turns a null iD into the text "null" rather than throwing.
        return iD+"";
    }
    
    
}
