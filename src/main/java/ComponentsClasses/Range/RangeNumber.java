package ComponentsClasses.Range;

/**
 * @param <T> Type numérique des bornes
 * Etendue numérique, comparée en double.
 */
public class RangeNumber<T extends Number> extends GenericRange<T> {

    private static final long serialVersionUID = 1L;

    public RangeNumber(T min, T max) {
        super(min, max);
    }

    /**
     * @return true si les deux intervalles fermés ont au moins un point commun
     */
    public boolean intersect(RangeNumber<?> range) {
        // Both intervals are closed, so touching at one point counts. [1, 3] and [3, 5] intersect;
        // [1, 3] and [4, 5] do not. Bounds of different Number types are compared as doubles.
        return min.doubleValue() <= range.max.doubleValue() && range.min.doubleValue() <= max.doubleValue();
    }
}
