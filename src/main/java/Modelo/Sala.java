package Modelo;

//guarda todas las zonas del escenario
public class Sala {
    private double total;
    private Zona[] zonas;
    /**
     * the zonas array is kept as passed, not copied
     */
    public Sala(double total, Zona[] zonas){
        this.total=total;
        this.zonas=zonas;
    }
}
