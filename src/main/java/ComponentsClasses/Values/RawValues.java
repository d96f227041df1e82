package ComponentsClasses.Values;

/**
 * Valeurs d'un élément à un instant, une par attribut visuel (null si l'attribut n'est pas défini).
 */
public class RawValues {

    /**
     * The fields are boxed so that null can stand for an undefined attribute.
     */
    public Double xAxis;
    public Double yAxisTimePanel;
    public Double size;
    public Double color;
    public Double strokeSize;
    public Double strokeColor;
}
