package ComponentsClasses.Range;

import java.io.Serializable;

/**
 * @param <T> Type des bornes
 * Etendue d'une variable, de min à max.
 */
public class GenericRange<T> implements Serializable {

    private static final long serialVersionUID = 1L;
    // ***************************ATTRIBUTS******************************
    protected T min;
    protected T max;

    // ***************************METHODES******************************
    public GenericRange(T min, T max) {
        // Bounds are stored exactly as given. Nothing here checks that min is not above max, or
        // that either bound is non-null.
        this.min = min;
        this.max = max;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }
}
