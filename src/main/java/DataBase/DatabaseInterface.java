package DataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * @param <T> Type du temps
 * @param <L> Type de l'identifiant unique de l'élément
 * Accès aux valeurs prises par les éléments au cours du temps.
 */
public interface DatabaseInterface<T extends Number, L> {

    /**
     * @return les pas de temps définis pour l'élément iD, dans l'ordre croissant
     */
    TreeSet<T> getTimeSteps(L iD);

    /**
     * @return tous les pas de temps de la base, dans l'ordre croissant
     */
    TreeSet<T> getTimeSteps();

    /**
     * @return la valeur de la variable code pour l'élément iD (time ignoré pour une variable statique), null si aucune
     */
    Object getItemValue(Number time, L iD, int code, boolean dynamic);

    /**
     * @return les valeurs de la variable code pour l'élément iD, dans l'ordre du temps
     */
    ArrayList getAllValuesDynamic(L iD, int code);

    /**
     * @return la valeur de la variable code de chaque élément à l'instant time (sa seule valeur pour une variable statique)
     */
    HashMap<L, Object> getValues(Number time, int code, boolean dynamic);
}
