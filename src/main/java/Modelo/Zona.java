/*
 * Holds one zone's id and price. The seat grid is attached later through setAsientos, so
 * getAsientos returns null until then.
 */
package Modelo;

public class Zona {
    private int id;
    private double precio;
    //matriz de asientos de la zona
    private Asiento[][] asientos;
    public Zona(int id, double precio){
        this.id=id;
        this.precio=precio;
    }

    public int getId() {
        return id;
    }

    public double getPrecio() {
        return precio;
    }

    public Asiento[][] getAsientos() {
        return asientos;
    }

    public void setAsientos(Asiento[][] asientos) {
        this.asientos = asientos;
    }
}
