/*
 * Checks the query class against a live database. One test adds an account and removes it again;
 * the other reads zones and seats that have known values in the loaded data.
 */
package Modelo;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.Test;

//pruebas de las consultas contra la base de datos cargada de db/boletos.sql
public class ConsultaTest {
    private final Consulta consulta=new Consulta();

    /**
     * Sets only name and password, the two fields the login check uses.
     */
    private Usuario usuario(String nombre, String password){
        Usuario user=new Usuario();
        user.setNombre(nombre);
        user.setPassword(password);
        return user;
    }

    @Test
    public void agregaUsuarioYRechazaNombreTomado() throws Exception{
        Usuario nuevo=usuario("prueba", "clave");
        nuevo.setCorreoelectronico("prueba@boletos.com");
        nuevo.setTipo("cliente");
        // The name must be free first, so that the insert below is expected to succeed.
        assertFalse(consulta.usuarioInvalido("prueba"));
        try{
            assertTrue(consulta.agregarUsuario(nuevo));
            assertTrue(consulta.usuarioInvalido("prueba"));
            assertTrue(consulta.verificarUsuario(nuevo));
            //la contraseña no queda en texto plano en la tabla
            assertNotEquals("clave", consulta.getUsuario(nuevo).getPassword());
            // A second insert with the same name must be refused.
            assertFalse(consulta.agregarUsuario(nuevo));
        }
        finally{
            Connection conexion=Conexion.getInstance().conectar();
            PreparedStatement ps=conexion.prepareStatement("delete from usuarios where nombreUsuario= ?");
            ps.setString(1, "prueba");
            ps.executeUpdate();
            Conexion.getInstance().cerrarconexion();
        }
    }

    @Test
    public void leeZonasYAsientosEnOrden(){
        Zona[] zonas=consulta.getZonas();
        assertEquals(1000.0, zonas[2].getPrecio(), 0);
        assertEquals(3, zonas[2].getId());
        // V1 at [0][0] and V10 at [1][4] mean the ten VIP seats fill a two-by-five grid, row by
        // row.
        Asiento[][] vip=consulta.getAsientosPorZona(3, 5, 2);
        assertEquals("V1", vip[0][0].getNombre());
        assertEquals("V10", vip[1][4].getNombre());
        assertFalse(vip[0][3].isEstado());
        assertTrue(consulta.getAsiento("V1", 3).isEstado());
        assertFalse(consulta.getAsiento("V4", 3).isEstado());
        //un asiento de otra zona no se encuentra
        assertNull(consulta.getAsiento("V1", 1).getNombre());
    }
}
