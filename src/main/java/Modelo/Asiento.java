/*
 * Plain data holder for one seat: its id, its label, whether it is free, and the id of its zone. A
 * seat is built either empty and filled through setters, or all at once through the four-value
 * constructor.
 */
package Modelo;

public class Asiento {
    private int id;
    private String nombre;
    //true si el asiento esta libre
    private boolean estado;
    private int id_zona;
    public Asiento(){
    
    }
    public Asiento(int id, String nombre, boolean estado, int id_zona){
        this.id=id;
        this.nombre=nombre;
        this.estado=estado;
        this.id_zona=id_zona;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean isEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public void setId_zona(int id_zona) {
        this.id_zona = id_zona;
    }
}
