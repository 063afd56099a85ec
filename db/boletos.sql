-- base de datos del programa: zonas, asientos y usuarios
-- cargarla de nuevo borra la anterior y deja los datos iniciales
DROP DATABASE IF EXISTS boletos;
CREATE DATABASE boletos;
USE boletos;

CREATE TABLE usuarios (
    nombreUsuario VARCHAR(50) PRIMARY KEY,
    correo VARCHAR(100),
    password VARCHAR(100) NOT NULL,
    tipo VARCHAR(20)
);

-- id 1 B, 2 General, 3 VIP, 4 C
CREATE TABLE zona (
    id INT PRIMARY KEY,
    precio DOUBLE NOT NULL
);

-- estado: 1 libre, 0 ocupado; cada zona tiene exactamente los asientos de su matriz
CREATE TABLE asiento (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nombre_asiento VARCHAR(10) NOT NULL,
    estado BOOLEAN NOT NULL,
    zona_id INT NOT NULL,
    FOREIGN KEY (zona_id) REFERENCES zona(id)
);

-- la contraseña se guarda como sal:hash PBKDF2; la de admin es admin123
INSERT INTO usuarios VALUES ('admin', 'admin@boletos.com', '8T23yN+5v89ZUx/Ie/EKvA==:L+/huk9El57tMjpltENHDZ3YCyLAJTzY3b5kK+BVja4=', 'administrador');

INSERT INTO zona VALUES (1, 500), (2, 300), (3, 1000), (4, 500);

INSERT INTO asiento (nombre_asiento, estado, zona_id) VALUES
('B1',1,1),('B2',1,1),('B3',0,1),('B4',1,1),('B5',1,1),('B6',1,1),('B7',1,1),
('B8',1,1),('B9',1,1),('B10',1,1),('B11',1,1),('B12',0,1),('B13',1,1),('B14',1,1),
('B15',1,1),('B16',1,1),('B17',1,1),('B18',1,1),('B19',1,1),('B20',1,1),('B21',1,1),
('B22',1,1),('B23',1,1),('B24',1,1),('B25',1,1),('B26',1,1),('B27',0,1),('B28',1,1),
('B29',1,1),('B30',1,1),('B31',1,1),('B32',1,1),('B33',1,1),('B34',1,1),('B35',1,1);

INSERT INTO asiento (nombre_asiento, estado, zona_id) VALUES
('G1',1,2),('G2',1,2),('G3',1,2),('G4',1,2),('G5',0,2),('G6',1,2),('G7',1,2),
('G8',1,2),('G9',1,2),('G10',1,2),('G11',1,2),('G12',1,2),('G13',1,2),('G14',1,2),
('G15',1,2),('G16',1,2),('G17',1,2),('G18',0,2),('G19',1,2),('G20',1,2),('G21',1,2),
('G22',1,2),('G23',1,2),('G24',1,2);

INSERT INTO asiento (nombre_asiento, estado, zona_id) VALUES
('V1',1,3),('V2',1,3),('V3',1,3),('V4',0,3),('V5',1,3),('V6',1,3),('V7',1,3),
('V8',1,3),('V9',1,3),('V10',1,3);

INSERT INTO asiento (nombre_asiento, estado, zona_id) VALUES
('C1',1,4),('C2',1,4),('C3',1,4),('C4',1,4),('C5',1,4),('C6',1,4),('C7',1,4),
('C8',1,4),('C9',0,4),('C10',1,4),('C11',1,4),('C12',1,4),('C13',1,4),('C14',1,4),
('C15',1,4),('C16',1,4),('C17',1,4),('C18',1,4),('C19',1,4),('C20',1,4),('C21',1,4),
('C22',1,4),('C23',1,4),('C24',1,4),('C25',1,4),('C26',1,4),('C27',1,4),('C28',1,4),
('C29',1,4),('C30',0,4),('C31',1,4),('C32',1,4),('C33',1,4),('C34',1,4),('C35',1,4);
