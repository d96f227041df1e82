/*
 * Plots one line series per dynamic item for a single element, with a point at each of that
 * element's time steps. The element's string form serves as both window and chart title.
 */
package GUI.curves;

import ComponentsClasses.ErrorsManagement.ExceptionSending;

import Computation.AllItems;
import Computation.ElementData;

import DataBaseAccess.ItemsPack.ItemType.ItemDescr;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Fenêtre des courbes d'un élément : une courbe par item dynamique sur ses pas de temps.
 */
public class CurvesWindow extends JFrame {

    public CurvesWindow(AllItems items, ElementData element) {
        super(String.valueOf(element));
        XYSeriesCollection dataset = new XYSeriesCollection();
        try {
            for (ItemDescr item : items.getItems()) {
                // Static items are skipped because they hold a single value and have no curve over
                // time.
                if (item.isDynamic()) {
                    XYSeries series = new XYSeries(item.getName());
                    // Each point is read through the element's getData, so a computed element
                    // plots its computed values.
                    for (Object time : element.getTimeSteps())
                        series.add(((Number) time).doubleValue(), item.getData_double(element.getData((Number) time, item)));
                    dataset.addSeries(series);
                }
            }
        } catch (Exception ex) {
            // On a read failure the error is shown, and the window still opens with the series
            // completed so far.
            ExceptionSending.display(ex);
        }
        add(new ChartPanel(ChartFactory.createXYLineChart(String.valueOf(element), "Time", "Value", dataset)));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
