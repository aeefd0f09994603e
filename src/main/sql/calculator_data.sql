-- Data of calculator_data.db, the database that HistoryDatabase (SQLiteAssetHelper) copies from
-- the assets. The build runs this script through sqlite3.
--
-- Name columns hold names of string resources (res/values/strings.xml), looked up at run time
-- with getIdentifier. Formula columns use only the letters P, Q, R and S, which
-- FormulaParser.substituteVariables replaces with the user's variable names. Binary operators
-- have no precedence and group left to right, so brackets are written wherever they matter.

-- Must match the version HistoryDatabase passes to SQLiteAssetHelper.
PRAGMA user_version = 10;

-- Propositions typed by the user, newest = highest rowid. Starts empty.
CREATE TABLE proposition_history (
    prop_value TEXT
);

-- One row per operator of the keyboard: name, explanation and an example formula.
CREATE TABLE logic_operations (
    operation_name TEXT,
    operation_theory TEXT,
    operation_example TEXT
);

INSERT INTO logic_operations (operation_name, operation_theory, operation_example) VALUES
    ('op_negation_name',      'op_negation_theory',      '¬P'),
    ('op_conjunction_name',   'op_conjunction_theory',   'P∧Q'),
    ('op_disjunction_name',   'op_disjunction_theory',   'P∨Q'),
    ('op_xor_name',           'op_xor_theory',           'P⊻Q'),
    ('op_nand_name',          'op_nand_theory',          'P⊼Q'),
    ('op_nor_name',           'op_nor_theory',           'P⊽Q'),
    ('op_implication_name',   'op_implication_theory',   'P⇒Q'),
    ('op_biconditional_name', 'op_biconditional_theory', 'P⇔Q');

-- Rules of inference, each written as a tautology.
CREATE TABLE inference_rules (
    inference_name TEXT,
    inference_value TEXT
);

INSERT INTO inference_rules (inference_name, inference_value) VALUES
    ('rule_modus_ponens',           '[(P⇒Q)∧P]⇒Q'),
    ('rule_modus_tollens',          '[(P⇒Q)∧¬Q]⇒¬P'),
    ('rule_hypothetical_syllogism', '[(P⇒Q)∧(Q⇒R)]⇒(P⇒R)'),
    ('rule_disjunctive_syllogism',  '[(P∨Q)∧¬P]⇒Q'),
    ('rule_addition',               'P⇒(P∨Q)'),
    ('rule_simplification',         '(P∧Q)⇒P'),
    ('rule_conjunction',            '(P∧Q)⇒(P∧Q)'),
    ('rule_resolution',             '[(P∨Q)∧(¬P∨R)]⇒(Q∨R)'),
    ('rule_constructive_dilemma',   '{[(P⇒Q)∧(R⇒S)]∧(P∨R)}⇒(Q∨S)');

-- Laws of equivalence (sections of the list) ...
CREATE TABLE equivalence_laws (
    law_id INTEGER,
    law_name TEXT
);

INSERT INTO equivalence_laws (law_id, law_name) VALUES
    (1,  'law_commutative'),
    (2,  'law_associative'),
    (3,  'law_distributive'),
    (4,  'law_de_morgan'),
    (5,  'law_double_negation'),
    (6,  'law_idempotent'),
    (7,  'law_absorption'),
    (8,  'law_implication'),
    (9,  'law_biconditional'),
    (10, 'law_contraposition');

-- ... and their examples: formulas joined by ≡, all equivalent. The first formula uses every
-- variable the others use (the comparison screen takes its variables from the first one).
CREATE TABLE equivalence_examples (
    equivalence_law INTEGER,
    equivalence_name TEXT,
    equivalence_value TEXT
);

INSERT INTO equivalence_examples (equivalence_law, equivalence_name, equivalence_value) VALUES
    (1,  'eq_for_conjunction',   'P∧Q≡Q∧P'),
    (1,  'eq_for_disjunction',   'P∨Q≡Q∨P'),
    (1,  'eq_for_biconditional', 'P⇔Q≡Q⇔P'),
    (2,  'eq_for_conjunction',   '(P∧Q)∧R≡P∧(Q∧R)'),
    (2,  'eq_for_disjunction',   '(P∨Q)∨R≡P∨(Q∨R)'),
    (3,  'eq_and_over_or',       'P∧(Q∨R)≡(P∧Q)∨(P∧R)'),
    (3,  'eq_or_over_and',       'P∨(Q∧R)≡(P∨Q)∧(P∨R)'),
    (4,  'eq_for_conjunction',   '¬(P∧Q)≡¬P∨¬Q≡P⊼Q'),
    (4,  'eq_for_disjunction',   '¬(P∨Q)≡¬P∧¬Q≡P⊽Q'),
    (5,  'eq_for_negation',      '¬¬P≡P'),
    (6,  'eq_for_conjunction',   'P∧P≡P'),
    (6,  'eq_for_disjunction',   'P∨P≡P'),
    (7,  'eq_for_conjunction',   'P∧(P∨Q)≡P'),
    (7,  'eq_for_disjunction',   'P∨(P∧Q)≡P'),
    (8,  'eq_for_implication',   'P⇒Q≡¬P∨Q≡¬(P∧¬Q)'),
    (9,  'eq_as_implications',   'P⇔Q≡(P⇒Q)∧(Q⇒P)≡¬(P⊻Q)'),
    (9,  'eq_as_disjunction',    'P⇔Q≡(P∧Q)∨(¬P∧¬Q)'),
    (10, 'eq_for_implication',   'P⇒Q≡¬Q⇒¬P');
