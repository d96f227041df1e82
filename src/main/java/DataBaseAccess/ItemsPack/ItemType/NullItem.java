/*
 * Stands for an absent variable: a VariableDescr named None, with code -1, not dynamic and bound
 * to no visual attribute. setRange reads nothing, and each data conversion throws. Callers are
 * therefore expected to check for the empty item before reading any value through it.
 */
package DataBaseAccess.ItemsPack.ItemType;

import DataBase.DatabaseInterface;

import DataBaseAccess.ItemsPack.VariablePack.VariableDescr;

/**
 * Item vide (code -1) : aucune variable n'est associée.
 */
public class NullItem extends ItemDescr<Object> {

    private static final long serialVersionUID = 1L;

    public NullItem() {
        this.variable = new VariableDescr("None", -1, false, null);
    }

    @Override
    public void setRange(DatabaseInterface database) {
    }

    @Override
    public String getData_String(Number time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public double getData_double(Object o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Object getData_Real(double value) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
