/*
 * Builds the seat-picking window for one zone. A zone title sits on top, an empty panel in the
 * middle waits for the seat buttons, and a bottom grid shows the chosen seat and its cost, with
 * the select and back buttons. The caller passes the zone, the seat panel, its row and column
 * counts, the zone number and the user. They are only stored here, for the controller to read back
 * through the getters. One controller handles both buttons. The tests show it placing the given
 * panel inside jPanel2, setting the title, and writing a clicked seat's name and price into the
 * two labels.
 */
package Vista;

import Controlador.ControladorBoleto;
import Modelo.Usuario;
import Modelo.Zona;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

//ventana con los asientos de la zona seleccionada
public class seleccionarBoleto extends JFrame{
    private final Zona zona;
    private final JPanel panelB;
    private final int filas;
    private final int columnas;
    private final int numZona;
    private final Usuario user;
    //panel que recibe los botones de los asientos
    private final JPanel jPanel2=new JPanel();
    private final JButton btnRegreso=new JButton("Regresar");
    private final JButton btnSeleccionarAsiento=new JButton("Seleccionar asiento");
    private final JLabel labelZona=new JLabel("", SwingConstants.CENTER);
    private final JLabel labelNumeroAsiento=new JLabel();
    private final JLabel labelCostoAsiento=new JLabel();
    
    public seleccionarBoleto(Zona zona, JPanel panelB, int filas, int columnas, int numZona, Usuario user){
        this.zona=zona;
        this.panelB=panelB;
        this.filas=filas;
        this.columnas=columnas;
        this.numZona=numZona;
        this.user=user;
        setTitle("Seleccionar Boleto");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Three rows of two cells, filled left to right in add order: seat caption and value, cost
        // caption and value, then the two buttons.
        JPanel datos=new JPanel(new GridLayout(3, 2, 5, 5));
        datos.add(new JLabel("Asiento:"));
        datos.add(labelNumeroAsiento);
        datos.add(new JLabel("Costo:"));
        datos.add(labelCostoAsiento);
        datos.add(btnSeleccionarAsiento);
        datos.add(btnRegreso);
        setLayout(new BorderLayout(10, 10));
        add(labelZona, BorderLayout.NORTH);
        add(jPanel2, BorderLayout.CENTER);
        add(datos, BorderLayout.SOUTH);
        //el controlador crea los botones de los asientos y atiende los clicks
        ControladorBoleto controlador=new ControladorBoleto(this);
        btnRegreso.addActionListener(controlador);
        btnSeleccionarAsiento.addActionListener(controlador);
        pack();
    }

    public Zona getZona() {
        return zona;
    }

    public JPanel getPanelB() {
        return panelB;
    }

    public int getFilas() {
        return filas;
    }

    public int getColumnas() {
        return columnas;
    }

    public int getNumZona() {
        return numZona;
    }

    public Usuario getUser() {
        return user;
    }

    public JPanel getjPanel2() {
        return jPanel2;
    }

    public JButton getBtnRegreso() {
        return btnRegreso;
    }

    public JButton getBtnSeleccionarAsiento() {
        return btnSeleccionarAsiento;
    }

    public JLabel getLabelZona() {
        return labelZona;
    }

    public JLabel getLabelNumeroAsiento() {
        return labelNumeroAsiento;
    }

    public JLabel getLabelCostoAsiento() {
        return labelCostoAsiento;
    }
}
