package DataBaseAccess.ItemsPack.ItemType;

import ComponentsClasses.Range.RangeNumber;

import DataBase.DatabaseInterface;

import DataBaseAccess.ItemsPack.VariablePack.VariableDescr;

import java.util.Collections;

/**
 * Item d'une variable numérique (valeurs réelles).
 */
public class DoubleItem extends ItemDescr<Double> {

    private static final long serialVersionUID = 1L;

    public DoubleItem(VariableDescr var, DatabaseInterface dataBase) {
        super(var);
        this.dataBase = dataBase;
        this.setRange(dataBase);
    }

    /**
     * L'étendue va du minimum au maximum de toutes les valeurs prises par la variable.
     */
    @Override
    public void setRange(DatabaseInterface database) {
        // The bounds start inverted so the first value sets both. -MAX_VALUE is used because
        // Double.MIN_VALUE is the smallest positive double. With no values at all, the range stays
        // [MAX_VALUE, -MAX_VALUE], min above max.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        // A static variable has one value per element whatever the time: one read suffices.
        for (Object time : isDynamic() ? database.getTimeSteps() : Collections.singleton(null)) {
            // With dynamic false, the null time selects the rows that have no time step.
            for (Object value : database.getValues((Number) time, getCode(), isDynamic()).values()) {
                min = Math.min(min, getData_double(value));
                max = Math.max(max, getData_double(value));
            }
        }
        this.range = new RangeNumber<>(min, max);
    }

    @Override
    public String getData_String(Number time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public double getData_double(Object o) {
        // Accepts any Number, for example an Integer read from the database. A null argument
        // throws NullPointerException.
        return ((Number) o).doubleValue();
    }

    @Override
    public Object getData_Real(double value) {
        // Autoboxes to Double.
        return value;
    }
}
