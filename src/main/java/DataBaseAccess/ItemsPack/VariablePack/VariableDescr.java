package DataBaseAccess.ItemsPack.VariablePack;

import java.io.Serializable;

/**
 * Description d'une variable de la base.
 */
public class VariableDescr implements Serializable {

    private static final long serialVersionUID = 1L;
    // ***************************ATTRIBUTS******************************
    public String name;
    /**
     * Code de la variable (index dans les tableaux d'étendues), -1 pour l'item vide
     */
    public int code;
    /**
     * true si la valeur dépend du temps
     */
    public boolean dynamic;
    /**
     * Attribut visuel associé (XAxis, YAxisTimePanel, Size, Color, StrokeSize, StrokeColor), null si aucun
     */
    public String visualAttribute;

    // ***************************METHODES******************************
    public VariableDescr(String name, int code, boolean dynamic, String visualAttribute) {
        this.name = name;
        this.code = code;
        this.dynamic = dynamic;
        // visualAttribute must equal, case included, one of the names Associations looks for;
        // otherwise the variable drives no attribute.
        this.visualAttribute = visualAttribute;
    }
}
