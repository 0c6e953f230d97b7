-- Source of the asset sadriver.sql, the SQLite database that DataHelper copies on first launch.
-- build/android-resources.sh builds it with Debian's sqlite3; the tables and columns are those of
-- DataBase/DataBaseContract.java.
PRAGMA user_version = 1; -- DataHelper.DB_VERSION: SQLiteOpenHelper leaves the copied file as it is

-- Road-code themes, IDs 1..n in the order they are read; NUMBER is how many tests a theme has.
CREATE TABLE Categorie (ID INTEGER PRIMARY KEY, Name TEXT, Image TEXT, NUMBER INTEGER);
INSERT INTO Categorie (ID, Name, Image, NUMBER) VALUES
(1, 'Segnali stradali', 'cat_segnali', 2),
(2, 'Precedenza e incroci', 'cat_precedenza', 1);

-- The question bank: 40 statements for each test (CAT) of each theme (THEM). IMAG names the image
-- asset <IMAG>.jpg; RIGHTANSWER is exactly 'Vero' or 'falso'.
CREATE TABLE TEST (ID INTEGER PRIMARY KEY, QUESTION TEXT, IMAG TEXT, ANSWER1 TEXT DEFAULT 'Vero',
                   ANSWER2 TEXT DEFAULT 'Falso', RIGHTANSWER TEXT, CAT INTEGER, THEM INTEGER);

-- Segnali stradali, test 1: segnali di pericolo
INSERT INTO TEST (QUESTION, IMAG, RIGHTANSWER, CAT, THEM) VALUES
('Il segnale di pericolo ha forma triangolare con il vertice rivolto verso l''alto.', 'pericolo', 'Vero', 1, 1),
('Il segnale di pericolo ha di norma il bordo rosso e il fondo bianco.', 'pericolo', 'Vero', 1, 1),
('Fuori dai centri abitati il segnale di pericolo si trova di norma circa 150 metri prima del punto pericoloso.', 'pericolo', 'Vero', 1, 1),
('Il segnale di pericolo obbliga sempre a fermarsi.', 'pericolo', 'falso', 1, 1),
('Il segnale di curva pericolosa a destra indica di tenere la sinistra per tutta la curva.', 'pericolo', 'falso', 1, 1),
('Il segnale di doppia curva con la prima a sinistra preannuncia due curve ravvicinate.', 'pericolo', 'Vero', 1, 1),
('Il segnale di strada sdrucciolevole indica che la strada può essere scivolosa, ad esempio con pioggia o ghiaccio.', 'pericolo', 'Vero', 1, 1),
('Il segnale di strada sdrucciolevole consente di frenare bruscamente senza rischi.', 'pericolo', 'falso', 1, 1),
('Il segnale di dosso indica un rilievo della strada che limita la visibilità.', 'pericolo', 'Vero', 1, 1),
('Il segnale di cunetta preannuncia una depressione del piano stradale.', 'pericolo', 'Vero', 1, 1),
('Il segnale di strettoia simmetrica indica un restringimento su entrambi i lati della carreggiata.', 'pericolo', 'Vero', 1, 1),
('Il segnale di strettoia asimmetrica a sinistra indica un restringimento sul lato destro.', 'pericolo', 'falso', 1, 1),
('Il segnale di discesa pericolosa consiglia di usare una marcia bassa per sfruttare il freno motore.', 'pericolo', 'Vero', 1, 1),
('Il segnale di salita ripida indica una pendenza che può rallentare i veicoli pesanti.', 'pericolo', 'Vero', 1, 1),
('Il segnale di lavori in corso può essere temporaneo e avere il fondo giallo.', 'pericolo', 'Vero', 1, 1),
('Il segnale di lavori in corso consente di superare il limite di velocità per liberare prima la strada.', 'pericolo', 'falso', 1, 1),
('Il segnale di passaggio a livello con barriere preannuncia un attraversamento ferroviario protetto da sbarre.', 'pericolo', 'Vero', 1, 1),
('Il segnale di passaggio a livello senza barriere indica che l''attraversamento è sempre sorvegliato da personale.', 'pericolo', 'falso', 1, 1),
('La croce di Sant''Andrea si trova in prossimità dei passaggi a livello senza barriere.', 'pericolo', 'Vero', 1, 1),
('Il segnale di attraversamento pedonale preannuncia le strisce pedonali.', 'pericolo', 'Vero', 1, 1),
('In presenza del segnale di attraversamento pedonale si deve essere pronti a dare la precedenza ai pedoni.', 'pericolo', 'Vero', 1, 1),
('Il segnale di bambini indica la vicinanza di luoghi frequentati da bambini, come le scuole.', 'pericolo', 'Vero', 1, 1),
('Il segnale di bambini vieta il transito ai veicoli durante l''orario scolastico.', 'pericolo', 'falso', 1, 1),
('Il segnale di animali domestici vaganti indica la possibile presenza di bestiame sulla strada.', 'pericolo', 'Vero', 1, 1),
('Il segnale di animali selvatici vaganti riguarda soltanto i conducenti di autocarri.', 'pericolo', 'falso', 1, 1),
('Il segnale di doppio senso di circolazione indica che si passa da un senso unico a una strada a doppio senso.', 'pericolo', 'Vero', 1, 1),
('Il segnale di circolazione rotatoria preannuncia un incrocio con rotatoria.', 'incrocio', 'Vero', 1, 1),
('Il segnale di semaforo verticale preannuncia un impianto semaforico.', 'semaforo', 'Vero', 1, 1),
('Il segnale di semaforo preannuncia sempre un semaforo a luce gialla lampeggiante.', 'semaforo', 'falso', 1, 1),
('Il segnale di sbocco su molo o su argine indica il rischio di finire in acqua.', 'pericolo', 'Vero', 1, 1),
('Il segnale di caduta massi indica il pericolo di trovare massi sulla carreggiata.', 'pericolo', 'Vero', 1, 1),
('Il segnale di caduta massi invita a fermarsi sotto la parete rocciosa per controllare.', 'pericolo', 'falso', 1, 1),
('Il segnale di ponte mobile preannuncia un ponte che può essere sollevato o girato.', 'pericolo', 'Vero', 1, 1),
('Il segnale di forte vento laterale invita a tenere saldamente il volante.', 'pericolo', 'Vero', 1, 1),
('Il segnale di altri pericoli è accompagnato da un pannello che ne indica la natura.', 'pericolo', 'Vero', 1, 1),
('Il segnale di pericolo perde valore nelle ore notturne.', 'pericolo', 'falso', 1, 1),
('Il segnale di banchina pericolosa indica che la banchina è cedevole e non vi si deve salire.', 'pericolo', 'Vero', 1, 1),
('Il segnale di attraversamento ciclabile preannuncia il passaggio di ciclisti sulla carreggiata.', 'pericolo', 'Vero', 1, 1),
('Il segnale di aeromobili a bassa quota indica la possibilità di rumori improvvisi e forti.', 'pericolo', 'Vero', 1, 1),
('Il segnale di intersezione con diritto di precedenza indica che chi proviene da destra ha la precedenza.', 'incrocio', 'falso', 1, 1);

-- Segnali stradali, test 2: segnali di divieto e di obbligo
INSERT INTO TEST (QUESTION, IMAG, RIGHTANSWER, CAT, THEM) VALUES
('I segnali di divieto hanno di norma forma circolare con bordo rosso.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di sosta consente la fermata per far salire o scendere passeggeri.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di fermata consente di fermarsi brevemente se il conducente resta a bordo.', 'divieto', 'falso', 2, 1),
('Il segnale di divieto di transito vieta la circolazione in entrambi i sensi a tutti i veicoli.', 'divieto', 'Vero', 2, 1),
('Il segnale di senso vietato vieta l''accesso ai veicoli che provengono dal lato in cui è posto.', 'divieto', 'Vero', 2, 1),
('Il segnale di senso vietato può essere superato dalle biciclette in ogni caso.', 'divieto', 'falso', 2, 1),
('Il segnale di limite massimo di velocità 50 vieta di superare i 50 km/h.', 'divieto', 'Vero', 2, 1),
('Il segnale di limite massimo di velocità obbliga a mantenere esattamente la velocità indicata.', 'divieto', 'falso', 2, 1),
('Il segnale di divieto di sorpasso vieta di sorpassare i veicoli a motore che non siano motocicli senza carrozzetta.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di sorpasso vieta anche di superare una bicicletta.', 'divieto', 'falso', 2, 1),
('Il segnale di divieto di segnalazioni acustiche vieta l''uso del clacson salvo pericolo immediato.', 'divieto', 'Vero', 2, 1),
('Il segnale di altezza massima vieta il transito ai veicoli più alti di quanto indicato, carico compreso.', 'divieto', 'Vero', 2, 1),
('Il segnale di larghezza massima riguarda solo i veicoli senza carico.', 'divieto', 'falso', 2, 1),
('Il segnale di divieto di svolta a sinistra consente di proseguire diritto.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di inversione a U vieta anche la svolta a sinistra.', 'divieto', 'falso', 2, 1),
('Il segnale di fine divieto di sorpasso ha una barra obliqua.', 'divieto', 'Vero', 2, 1),
('Dopo il segnale di fine limite massimo di velocità vale il limite generale previsto per quel tipo di strada.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di transito ai pedoni vieta ai pedoni di percorrere quella strada.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di transito alle biciclette non vieta di condurre la bicicletta a mano.', 'divieto', 'Vero', 2, 1),
('Il segnale di alt dogana obbliga a fermarsi al posto di controllo.', 'divieto', 'Vero', 2, 1),
('I segnali di obbligo hanno di norma forma circolare con fondo blu.', 'obbligo', 'Vero', 2, 1),
('Il segnale di direzione obbligatoria diritto vieta di svoltare a destra e a sinistra.', 'obbligo', 'Vero', 2, 1),
('Il segnale di passaggio obbligatorio a destra obbliga a passare a destra dell''ostacolo.', 'obbligo', 'Vero', 2, 1),
('Il segnale di passaggio obbligatorio a destra consente di passare a sinistra se la strada è libera.', 'obbligo', 'falso', 2, 1),
('Il segnale di rotatoria obbliga a circolare nel verso indicato dalle frecce.', 'obbligo', 'Vero', 2, 1),
('Il segnale di limite minimo di velocità vieta di andare più piano di quanto indicato, se il traffico lo consente.', 'obbligo', 'Vero', 2, 1),
('Il segnale di limite minimo di velocità ha il fondo rosso.', 'obbligo', 'falso', 2, 1),
('Il segnale di percorso pedonale indica una strada riservata ai pedoni.', 'obbligo', 'Vero', 2, 1),
('Il segnale di pista ciclabile consente la circolazione delle autovetture più corte di 4 metri.', 'obbligo', 'falso', 2, 1),
('Il segnale di catene per neve obbligatorie obbliga ad avere catene a bordo o pneumatici invernali montati.', 'obbligo', 'Vero', 2, 1),
('Il segnale di catene per neve obbligatorie vale solo per i motocicli.', 'obbligo', 'falso', 2, 1),
('Il segnale di fine pista ciclabile indica che termina il percorso riservato alle biciclette.', 'obbligo', 'Vero', 2, 1),
('Il segnale di direzioni consentite destra e sinistra vieta di proseguire diritto.', 'obbligo', 'Vero', 2, 1),
('Il segnale di obbligo di svolta a destra consente anche l''inversione di marcia.', 'obbligo', 'falso', 2, 1),
('Il segnale di fine limite minimo di velocità ha una barra obliqua rossa.', 'obbligo', 'Vero', 2, 1),
('I segnali di obbligo valgono solo nelle ore notturne.', 'obbligo', 'falso', 2, 1),
('Il segnale di divieto di sosta con pannello orario vale solo nelle ore indicate.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di sosta ha il fondo blu, il bordo rosso e una barra obliqua rossa.', 'divieto', 'Vero', 2, 1),
('Il segnale di divieto di fermata ha due barre rosse incrociate.', 'divieto', 'Vero', 2, 1),
('Il segnale di transito vietato ai veicoli a trazione animale riguarda anche le autovetture.', 'divieto', 'falso', 2, 1);

-- Precedenza e incroci, test 1
INSERT INTO TEST (QUESTION, IMAG, RIGHTANSWER, CAT, THEM) VALUES
('Il segnale di dare precedenza ha forma di triangolo con il vertice rivolto verso il basso.', 'precedenza', 'Vero', 1, 2),
('Il segnale di dare precedenza obbliga sempre a fermarsi, anche se nessuno arriva.', 'precedenza', 'falso', 1, 2),
('Il segnale di fermarsi e dare precedenza (STOP) ha forma ottagonale.', 'precedenza', 'Vero', 1, 2),
('Allo STOP ci si deve fermare anche se l''incrocio è libero.', 'precedenza', 'Vero', 1, 2),
('Allo STOP basta rallentare quando la visibilità è buona.', 'precedenza', 'falso', 1, 2),
('Negli incroci senza segnali si deve dare la precedenza ai veicoli che provengono da destra.', 'incrocio', 'Vero', 1, 2),
('Negli incroci senza segnali ha la precedenza chi arriva per primo.', 'incrocio', 'falso', 1, 2),
('Il segnale di diritto di precedenza, un quadrato giallo con bordo bianco, indica una strada con diritto di precedenza.', 'precedenza', 'Vero', 1, 2),
('Dopo il segnale di fine diritto di precedenza si torna a dare la precedenza a destra agli incroci.', 'precedenza', 'Vero', 1, 2),
('Il segnale di diritto di precedenza nei sensi unici alternati indica che i veicoli provenienti in senso inverso devono dare la precedenza.', 'precedenza', 'Vero', 1, 2),
('Il segnale di dare precedenza nei sensi unici alternati indica che si ha la precedenza sui veicoli provenienti in senso inverso.', 'precedenza', 'falso', 1, 2),
('Nelle rotatorie segnalate si deve dare la precedenza ai veicoli che già circolano nell''anello.', 'incrocio', 'Vero', 1, 2),
('Chi esce da un passo carrabile deve dare la precedenza ai veicoli che circolano sulla strada.', 'incrocio', 'Vero', 1, 2),
('Chi svolta a sinistra in un incrocio deve dare la precedenza ai veicoli che arrivano di fronte e proseguono diritto.', 'incrocio', 'Vero', 1, 2),
('I tram non hanno mai la precedenza agli incroci.', 'incrocio', 'falso', 1, 2),
('I veicoli di soccorso con sirena e lampeggiante blu in funzione hanno la precedenza.', 'incrocio', 'Vero', 1, 2),
('Con il semaforo a luce gialla fissa ci si deve fermare, se possibile, prima della linea di arresto.', 'semaforo', 'Vero', 1, 2),
('Con il semaforo a luce gialla fissa si deve accelerare per superare l''incrocio.', 'semaforo', 'falso', 1, 2),
('Con il semaforo a luce rossa si può proseguire se non arriva nessuno.', 'semaforo', 'falso', 1, 2),
('Il semaforo a luce gialla lampeggiante invita a procedere con prudenza rispettando le regole di precedenza.', 'semaforo', 'Vero', 1, 2),
('Le indicazioni del vigile prevalgono su quelle del semaforo.', 'incrocio', 'Vero', 1, 2),
('Il vigile con le braccia tese orizzontalmente impone l''arresto a chi gli sta di fronte o di spalle.', 'incrocio', 'Vero', 1, 2),
('Il vigile con il braccio alzato verticalmente invita ad accelerare.', 'incrocio', 'falso', 1, 2),
('Il segnale di intersezione con precedenza a destra preannuncia un incrocio in cui si dà la precedenza a destra.', 'incrocio', 'Vero', 1, 2),
('La linea di arresto dello STOP è una striscia bianca continua trasversale.', 'precedenza', 'Vero', 1, 2),
('La linea di arresto del dare precedenza è formata da triangoli bianchi dipinti sulla strada.', 'precedenza', 'Vero', 1, 2),
('Il segnale di dare precedenza può avere sotto un pannello con la distanza dall''incrocio.', 'precedenza', 'Vero', 1, 2),
('Sulle strisce pedonali non regolate da semaforo il pedone ha la precedenza sui veicoli.', 'incrocio', 'Vero', 1, 2),
('Con la luce verde si può impegnare l''incrocio solo se si è sicuri di poterlo liberare.', 'semaforo', 'Vero', 1, 2),
('La freccia verde del semaforo consente la marcia solo nella direzione indicata.', 'semaforo', 'Vero', 1, 2),
('Con la luce verde si può entrare nell''incrocio anche se è ingombro di veicoli.', 'semaforo', 'falso', 1, 2),
('Il segnale di STOP si trova solo fuori dai centri abitati.', 'precedenza', 'falso', 1, 2),
('Il segnale di dare precedenza vale anche per i ciclisti.', 'precedenza', 'Vero', 1, 2),
('Chi si immette da una strada sterrata su una strada asfaltata deve dare la precedenza.', 'incrocio', 'Vero', 1, 2),
('Chi ha la precedenza può attraversare l''incrocio senza alcuna prudenza.', 'incrocio', 'falso', 1, 2),
('In una rotatoria si può sostare nell''anello per far scendere i passeggeri.', 'incrocio', 'falso', 1, 2),
('Il segnale di confluenza avverte che da destra o da sinistra si immette un''altra corsia.', 'precedenza', 'Vero', 1, 2),
('Il semaforo pedonale a luce rossa vieta ai pedoni di attraversare.', 'semaforo', 'Vero', 1, 2),
('Con il semaforo a luce rossa si può svoltare a destra se nessuno arriva.', 'semaforo', 'falso', 1, 2),
('Se il semaforo è spento o guasto si devono rispettare la segnaletica verticale e le regole di precedenza.', 'semaforo', 'Vero', 1, 2);

-- Practice exams 1..215 of 40 questions each, picked from TEST in an order that differs from one
-- exam to the next. ID stays the TEST row's ID: the review looks the question up in TEST.
CREATE TABLE EXAM (ID INTEGER, QUESTION TEXT, IMAG TEXT, ANSWER1 TEXT, ANSWER2 TEXT, RIGHTANSWER TEXT,
                   CAT INTEGER);
INSERT INTO EXAM (ID, QUESTION, IMAG, ANSWER1, ANSWER2, RIGHTANSWER, CAT)
WITH RECURSIVE exam(number) AS (SELECT 1 UNION ALL SELECT number + 1 FROM exam WHERE number < 215),
picked AS (SELECT exam.number, TEST.*,
                  ROW_NUMBER() OVER (PARTITION BY exam.number
                                     ORDER BY TEST.ID * (TEST.ID + exam.number) % 1009, TEST.ID) AS place
           FROM exam, TEST)
SELECT ID, QUESTION, IMAG, ANSWER1, ANSWER2, RIGHTANSWER, number FROM picked WHERE place <= 40
ORDER BY number, place;

-- Road signs by sign category: 1 danger, 2 prohibition, 3 mandatory, 4 priority, 5 information.
CREATE TABLE FLAGS (ID INTEGER PRIMARY KEY, NAME TEXT, "DESC" TEXT, CATEGORIE INTEGER);
INSERT INTO FLAGS (ID, NAME, "DESC", CATEGORIE) VALUES
(1, 'curva_pericolosa', 'Curva pericolosa a destra', 1),
(2, 'strada_sdrucciolevole', 'Strada sdrucciolevole', 1),
(3, 'divieto_di_sosta', 'Divieto di sosta', 2),
(4, 'senso_vietato', 'Senso vietato', 2),
(5, 'direzione_obbligatoria', 'Direzione obbligatoria diritto', 3),
(6, 'dare_precedenza', 'Dare precedenza', 4),
(7, 'ospedale', 'Ospedale', 5);
