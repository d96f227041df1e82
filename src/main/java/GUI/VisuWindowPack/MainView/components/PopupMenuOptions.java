/*
 * Builds the right-click menu for an element node in the main view, with three entries whose
 * listeners read the inherited node only when they fire. Hide asks the category window to hide
 * that node. Get All Data opens a table of the node's ElementData, and Get All Curves opens its
 * curves. Each opened window is tied to the main frame by one WindowAdapter registered on both, so
 * closing either one disposes the window and unregisters the adapter from the frame.
 */
package GUI.VisuWindowPack.MainView.components;

import ComponentsClasses.ErrorsManagement.ExceptionSending;

import Computation.AllElementData;
import Computation.AllItems;
import Computation.ElementData;

import GUI.VisuWindowPack.CommonComponents.componentsInterface.PopupInterface;
import GUI.VisuWindowPack.CommonComponents.interfaces.CategoryView;
import GUI.VisuWindowPack.MainView.ElementNode;
import GUI.VisuWindowPack.TimeView.Component.ElementDataVisu;
import GUI.VisualizationFrame;
import GUI.curves.CurvesWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JMenuItem;

public class PopupMenuOptions extends PopupInterface{

    
    
    /**
     * The parameters are final so the anonymous listeners below can capture them.
     */
    public PopupMenuOptions(final VisualizationFrame frame,final AllItems items, final AllElementData allEltData,final CategoryView view) {
        super(frame);
        //*************************** HIDE **********************************
        JMenuItem hideItem = new JMenuItem();
        hideItem.setText("Hide");
        add(hideItem);
        hideItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    // Errors from the category window are shown through ExceptionSending instead
                    // of escaping the Swing listener.
                    view.getCategoryWindow().setHideElement(true,node);
                } catch (Exception ex) {
                    ExceptionSending.display(ex);
                }
            }
        });
        //************************** GET ALL DATA ********************************************
        
        JMenuItem getAllDataItem = new JMenuItem();
        getAllDataItem.setText("Get All Data");
        add(getAllDataItem);
        getAllDataItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    // The cast assumes the popup's node is an ElementNode; any other node type
                    // throws ClassCastException, which is caught below and displayed.
                    ElementData element = ((ElementNode) node).element;
                    // Names and rows come from the same items list, so column k+1 holds item k:
                    // for 2 items and 3 defined time steps the table is 3 rows by 3 columns, with
                    // DefinedTime first.
                    String[] columnNames = element.getAllData_ModelColumnNames(items.getItems());
                    Object[][] data = element.getAllData_ModelData(items.getItems());
                    final ElementDataVisu elementDataVisu = new ElementDataVisu(node.getId(), columnNames, data);
                    elementDataVisu.setLocationRelativeTo(frame);
                    elementDataVisu.setVisible(true);
                    // A listener is added on the main frame for each opened window, so it is
                    // disposed when the main frame closes; on the window too, so it leaves the
                    // main frame when the window closes first.
                    WindowAdapter closer = new WindowAdapter() {
                        @Override
                        public void windowClosed(WindowEvent e) {
                            // Runs for whichever window closes first; removing this adapter keeps
                            // the frame from collecting one listener per window already closed.
                            frame.removeWindowListener(this);
                            elementDataVisu.dispose();
                        }
                    };
                    frame.addWindowListener(closer);
                    elementDataVisu.addWindowListener(closer);
                } catch (Exception ex) {
                    ExceptionSending.display(ex);
                }
            }
        });
        
        //************************** GET ALL CURVES ********************************************
        JMenuItem getAllCurvesItem = new JMenuItem();
        getAllCurvesItem.setText("Get All Curves");
        add(getAllCurvesItem);
        getAllCurvesItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                
                // This uses the same window pairing as Get All Data but has no try/catch, so a
                // runtime exception from the cast or from building the curves window propagates
                // out of the listener.
                final CurvesWindow curvesWindow = new CurvesWindow(items, ((ElementNode) node).element);
                curvesWindow.setLocationRelativeTo(frame);
                curvesWindow.setVisible(true);
                WindowAdapter closer = new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        frame.removeWindowListener(this);
                        curvesWindow.dispose();
                    }
                };
                frame.addWindowListener(closer);
                curvesWindow.addWindowListener(closer);
                
            }
        });
        
    }
}
