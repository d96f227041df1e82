/*
 * Every public method builds one parameterised SELECT and passes it to query, which copies each
 * result row into an Object array. Static variables are stored with a NULL time step. The dynamic
 * flag decides whether a lookup binds the given time or NULL. One connection is opened in the
 * constructor and shared by every query.
 */
package DataBase;

import DataBaseAccess.ItemsPack.VariablePack.VariableDescr;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Base de données des éléments, lue par JDBC sur une seule connexion.
 * Tables : variables(code, name, dynamic, visual_attribute) et
 * element_values(element_id, time_step, code, data_value), time_step NULL pour une variable statique.
 */
public class ElementDatabase implements DatabaseInterface<Integer, Object> {

    // ***************************ATTRIBUTS******************************
    private final Connection connection;

    // ***************************METHODES******************************
    /**
     * @param url URL JDBC de la base
     * @throws SQLException
     */
    public ElementDatabase(String url) throws SQLException {
        this.connection = DriverManager.getConnection(url);
    }

    /**
     * Exécute une requête préparée et renvoie toutes ses lignes.
     */
    private ArrayList<Object[]> query(String sql, Object... parameters) {
        // Try-with-resources closes the statement, and with it its ResultSet, once the rows are
        // copied. That is why rows come back as arrays rather than as a live ResultSet.
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            // JDBC placeholders are numbered from 1, so parameters[i] binds to placeholder i + 1.
            for (int i = 0; i < parameters.length; i++) statement.setObject(i + 1, parameters[i]);
            ResultSet result = statement.executeQuery();
            int columns = result.getMetaData().getColumnCount();
            ArrayList<Object[]> rows = new ArrayList<>();
            while (result.next()) {
                Object[] row = new Object[columns];
                for (int i = 0; i < columns; i++) row[i] = result.getObject(i + 1);
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            // SQL failures are rethrown unchecked so the interface methods need no throws clause.
            // Callers see an IllegalStateException that wraps the SQLException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TreeSet<Integer> getTimeSteps(Object iD) {
        TreeSet<Integer> timeSteps = new TreeSet<>();
        // COALESCE(?, element_id) makes a null iD match every row, which is how the no-argument
        // overload lists the steps of the whole base. The TreeSet sorts the steps and drops
        // duplicates. The cast requires the column to come back as Integer.
        for (Object[] row : query("SELECT time_step FROM element_values WHERE time_step IS NOT NULL AND element_id = COALESCE(?, element_id)", iD))
            timeSteps.add((Integer) row[0]);
        return timeSteps;
    }

    @Override
    public TreeSet<Integer> getTimeSteps() {
        return getTimeSteps(null);
    }

    @Override
    public Object getItemValue(Number time, Object iD, int code, boolean dynamic) {
        // IS NOT DISTINCT FROM treats NULL as equal to NULL, so binding null for a static variable
        // selects its row with a NULL time step. For a dynamic variable the time is bound and must
        // equal a stored step.
        ArrayList<Object[]> rows = query("SELECT data_value FROM element_values WHERE element_id = ? AND code = ? AND time_step IS NOT DISTINCT FROM ?",
                iD, code, dynamic ? time : null);
        // Only the first row is used. An element with no row for that variable and step yields
        // null.
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    @Override
    public ArrayList getAllValuesDynamic(Object iD, int code) {
        ArrayList<Object> values = new ArrayList<>();
        for (Object[] row : query("SELECT data_value FROM element_values WHERE element_id = ? AND code = ? AND time_step IS NOT NULL ORDER BY time_step", iD, code))
            values.add(row[0]);
        return values;
    }

    @Override
    public HashMap<Object, Object> getValues(Number time, int code, boolean dynamic) {
        HashMap<Object, Object> values = new HashMap<>();
        // NULL is matched the same way as in getItemValue. The keys are element ids, so a later
        // row for the same id replaces the earlier one.
        for (Object[] row : query("SELECT element_id, data_value FROM element_values WHERE code = ? AND time_step IS NOT DISTINCT FROM ?", code, dynamic ? time : null))
            values.put(row[0], row[1]);
        return values;
    }

    /**
     * @return les variables de la base, dans l'ordre de leur code
     */
    public ArrayList<VariableDescr> getVariables() {
        ArrayList<VariableDescr> variables = new ArrayList<>();
        // The casts follow the select order (name, code, dynamic, visual_attribute), so the driver
        // must return String, Integer and Boolean for them.
        for (Object[] row : query("SELECT name, code, dynamic, visual_attribute FROM variables ORDER BY code"))
            variables.add(new VariableDescr((String) row[0], (Integer) row[1], (Boolean) row[2], (String) row[3]));
        return variables;
    }

    /**
     * @return les identifiants des éléments, dans l'ordre
     */
    public ArrayList<Object> getElementIds() {
        ArrayList<Object> ids = new ArrayList<>();
        // The ids come only from element_values, so an element with no stored value gets no id and
        // no ElementData.
        for (Object[] row : query("SELECT DISTINCT element_id FROM element_values ORDER BY element_id")) ids.add(row[0]);
        return ids;
    }
}
