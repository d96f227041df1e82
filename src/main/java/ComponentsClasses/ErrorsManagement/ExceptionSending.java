/*
 * Reports an exception to the user by showing its message in a blocking error dialog that has no
 * parent window.
 */
package ComponentsClasses.ErrorsManagement;

import javax.swing.JOptionPane;

/**
 * Signale une erreur à l'utilisateur.
 */
public class ExceptionSending {

    public static void display(Exception e) {
        JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
    }
}
