package Controlador;

import Modelo.Asiento;
import Modelo.Consulta;
import Modelo.Sala;
import Modelo.Zona;

import Vista.SalaPrincipal;
import Vista.seleccionarBoleto;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Controller of the hall view: it loads the four zones and their seats, draws each zone as a grid
 * of seat icons and opens the seat window for the clicked zone.
 */
public final class ControladorEcenario implements MouseListener{
    //ventana de la SalaPrincipal
    private SalaPrincipal ventanaSala;
    //matriz de asiento necesarios para crear las zonas
    Asiento[][] asientoZB;
    Asiento[][] asientoZC;
    Asiento[][] asientoZG;
    Asiento[][] asientoZVip;
    //objetos que contienen matrices de asientos
    Zona[] zonas;
    //clase que se conecta a la base de datos
    Consulta consulta=new Consulta();
    Sala sala;

    //Constructor de la clase
    public ControladorEcenario(SalaPrincipal VentanaSala) {
        ventanaSala=VentanaSala;
        //se generan las confiuraciones necesarias para generar el escenario
        crearZonas();
        // Order matters: crearAsientos indexes the zones loaded by crearZonas, and crearGUI reads
        // the seats set by crearAsientos.
        crearAsientos();
        crearGUI();
    }

    //consulta la base de datos y extare las cuatro zonas disponibles en la base de datos y las guarda en la variabel 
    public void crearZonas() {
        // zonas is indexed by zone id minus 1, so index 0 holds zone id 1, which is shown as zone
        // B.
        zonas=consulta.getZonas();
    }
    //se generan los asientos y se generan los asientos respectivos a las zonas
    public void crearAsientos(){
        // Arguments go columns first, then rows: 5, 7 gives a 7-row by 5-column matrix of 35
        // seats, matching crearZona(7, 5).
        asientoZB=consulta.getAsientosPorZona(zonas[0].getId(), 5, 7);
        asientoZG=consulta.getAsientosPorZona(zonas[1].getId(), 6, 4);
        asientoZVip=consulta.getAsientosPorZona(zonas[2].getId(), 5, 2);
        asientoZC=consulta.getAsientosPorZona(zonas[3].getId(), 5, 7);
        zonas[0].setAsientos(asientoZB);
        zonas[1].setAsientos(asientoZG);
        zonas[2].setAsientos(asientoZVip);
        zonas[3].setAsientos(asientoZC);
        //se crea unna instancia de sala para guarda todas las zonas 
        sala=new Sala(0.0, zonas);
    }
    //se crean los paneles de cada zona
    public void crearGUI(){
        // Rows and columns here must equal those in crearAsientos, or the loop in crearZona reads
        // outside the matrix or leaves seats undrawn.
        crearZona(7, 5, zonas[0],1);
        crearZona(4, 6, zonas[1], 2);
        crearZona(2, 5, zonas[2], 3);
        crearZona(7, 5, zonas[3],4);
    }
    /**
     * numeroP must be 1 to 4; any other value leaves panel null and the first add throws.
     */
    public void crearZona(int filas, int columnas,Zona zona,int numeroP){
        JPanel panel=null;
        //se elige el panel para la zona correspondiente
        switch (numeroP) {
            case 1:
                {
                    panel=ventanaSala.getPanelB();
                    // The grid shape set here must match filas and columnas so each label lands in
                    // its own cell.
                    panel.setLayout(new GridLayout(7, 5));
                    break;
                }
                case 2:
                {
                    panel=ventanaSala.getPanelGeneral();
                    panel.setLayout(new GridLayout(4, 6));
                    break;
                }
                case 3:
                {
                    panel=ventanaSala.getPanelVip();
                    panel.setLayout(new GridLayout(2, 5));
                    break;
                }
                case 4:
                {
                    panel=ventanaSala.getPanelC();
                    panel.setLayout(new GridLayout(7, 5));
                    break;
                }
        }
        //Se genera una matriz de Label con los objetos los asiento de la zona correspondiente
        JLabel[][] matrizB=new JLabel[filas][columnas];
        for (int i = 0; i < filas; i++) {
            for (int j = 0; j < columnas; j++) {
                JLabel labelAsiento=new JLabel();
                if(zona.getAsientos()[i][j].isEstado()){
                    //si el estado del asiento esa disponible se pone la imgen ddel asiento libre
                    ImageIcon imagen=new ImageIcon("src/Images/asientoLibre.png");
                    labelAsiento.setIcon(imagen);
                }
                else{
                    //si el estado del asiento esa ocupado se pone la imgen ddel asiento ocupado
                    ImageIcon imagen=new ImageIcon("src/Images/asientoOcupado.png");
                    labelAsiento.setIcon(imagen);
                }
                // For zone B the grid prefers 5 × 34 = 170 wide and 7 × 30 = 210 high.
                labelAsiento.setPreferredSize(new Dimension(34,30));
                matrizB[i][j]=labelAsiento;
                panel.add(matrizB[i][j]);
            }
        }
    
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Each zone panel needs this listener added for its click to reach here.
        if(e.getSource()==ventanaSala.getPanelB()){
            //mide si se selacciono la zona B
            //se cambia la ventada y se cierra la actual ventana
            seleccionarBoleto ventana=new seleccionarBoleto(zonas[0],ventanaSala.getPanelB(),7,5,1,ventanaSala.getUser());
            ventana.setLocationRelativeTo(null);
            ventana.setVisible(true);
            ventanaSala.dispose();
        }
        if(e.getSource()==ventanaSala.getPanelGeneral()){
            //mide si se selacciono la zona General
            //se cambia la ventada y se cierra la actual ventana
            seleccionarBoleto ventana=new seleccionarBoleto(zonas[1],ventanaSala.getPanelGeneral(),4,6,2,ventanaSala.getUser());
            ventana.setLocationRelativeTo(null);
            ventana.setVisible(true);
            ventanaSala.dispose(); 
        }
        if(e.getSource()==ventanaSala.getPanelVip()){
            //mide si se selacciono la zona Vip
            //se cambia la ventada y se cierra la actual ventana
            seleccionarBoleto ventana=new seleccionarBoleto(zonas[2],ventanaSala.getPanelVip(),2,5,3,ventanaSala.getUser());
            ventana.setLocationRelativeTo(null);
            ventana.setVisible(true);
            ventanaSala.dispose(); 
        }
        if(e.getSource()==ventanaSala.getPanelC()){
            //mide si se selacciono la zona C
            //se cambia la ventada y se cierra la actual ventana
            seleccionarBoleto ventana=new seleccionarBoleto(zonas[3],ventanaSala.getPanelC(),7,5,4,ventanaSala.getUser());
            ventana.setLocationRelativeTo(null);
            ventana.setVisible(true);
            ventanaSala.dispose(); 
        }
    }

    /**
     * Only clicks are used; the other mouse events are ignored.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
    
    
}
