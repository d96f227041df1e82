/*
 * Builds one DoubleItem for each variable row, in the ascending code order that getVariables
 * returns. Each DoubleItem reads its value range from the database while it is being built.
 */
package Computation;

import DataBase.ElementDatabase;

import DataBaseAccess.ItemsPack.ItemType.DoubleItem;
import DataBaseAccess.ItemsPack.ItemType.ItemDescr;
import DataBaseAccess.ItemsPack.VariablePack.VariableDescr;

import java.util.ArrayList;

/**
 * Les items de la base : un par variable, dans l'ordre des codes.
 */
public class AllItems {

    private final ArrayList<ItemDescr> items = new ArrayList<>();

    public AllItems(ElementDatabase dataBase) {
        for (VariableDescr variable : dataBase.getVariables())
            items.add(new DoubleItem(variable, dataBase));
    }

    public ArrayList<ItemDescr> getItems() {
        return items;
    }
}
